/*
 * Settings for a page's status bar, toolbar and title-bar buttons, serialized to JSON through
 * toString. The constructor turns on refresh, back, pull-to-refresh and status bar penetration,
 * and turns off close and back interception. Chainable setters change single values.
 */
package ui.titlebar;

import org.json.JSONObject;

public class TitleBarConfig {
    public String toolbarTitle; // toolbar标题
    public String statusbarColor; // 状态栏颜色
    public String toolbarBgColor; // toolbar背景颜色
    public boolean isPenetrable; // 是否开启状态栏穿透
    public boolean hasRefresh; // 是否有刷新按钮
    public boolean hasBack; // 是否有后退按钮
    public boolean hasClose; // 是否有关闭按钮
    public boolean hasInterceptBackBtn; // 是否开启拦截返回按钮能力
    public boolean hasPullToRefresh;
    public String pageTitle;
    public String rightText;
    /**
     * Stays null unless assigned directly, since no setter for it is shown.
     */
    public Class activityClass;

    public TitleBarConfig() {
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        hasPullToRefresh = true;
        isPenetrable = true;
        activityClass = null;
    }

    public String getRightText() {
        return rightText;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public TitleBarConfig setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        return this;
    }

    public TitleBarConfig setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        return this;
    }

    @Override
    public String toString() {
        JSONObject jo = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", isPenetrable);
            statusbar.put("statusbarColor", statusbarColor);
            // The toolbar block is written only when penetration is off, so with the default true
            // no toolbar key appears; a null title or color is omitted, as org.json put drops null
            // values.
            if (!isPenetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", toolbarTitle);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                jo.put("toolbar", toolbar);
            }
            // All five button flags are always written as booleans, whatever their values.
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
            jo.put("statusbar", statusbar);
            jo.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }
        // An exception is ignored without logging, so the string may hold only the keys added
        // before it; pageTitle, rightText and activityClass never appear in this JSON.
        return jo.toString();
    }
}
