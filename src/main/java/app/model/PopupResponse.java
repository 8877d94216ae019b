/*
 * Carries a popup result: an int ok, user info, two video ad infos, a message, an interval, a
 * title and a list of ListItem rows.
 */
package app.model;

import app.sdk.base.model.UserInfo;

import java.util.List;

public class PopupResponse {

    public int ok;
    public UserInfo ext;
    public VideoAdInfo incentive;
    public VideoAdInfo dialog;
    public String message;
    public long interval;
    public String title;
    /**
     * This is null until set, and nothing here checks its size.
     */
    public List<ListItem> refresh;

    public static boolean isRefreshValid(long value, float item, float type, double title) {
        // Always returns true.
      return true;
    }
}
