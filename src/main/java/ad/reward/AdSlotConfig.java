/*
 * Mutable, chainable settings for one video ad slot: the setters return this so calls can be
 * strung together, and the getters read the public fields back. By default the close button is
 * shown, the video autoplays and is vertical, and skipping is off.
 */
package ad.reward;

import android.view.ViewGroup;

import app.client.common.data.bean.AdRequest;

public class AdSlotConfig {
    public String slotId; // 广告位ID
    public String sessionId;
    public String userId;
    public int layoutType; // 广告样式ID，取值4或5
    public boolean showClose = true; // 是否显示关闭按钮
    public boolean skipAllowed; // 是否显示跳过广告按钮
    public boolean autoPlay = true;
    public boolean vertical = true; // 视频素材是否竖屏
    /**
     * Null until setContainer is called, because no default view is assigned.
     */
    public ViewGroup container;
    public int getLayoutType() {
        return layoutType;
    }
    public boolean isSkipAllowed() {
        return skipAllowed;
    }
    /**
     * Maps the vertical flag to the request constants, so the default true returns the vertical
     * orientation.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdSlotConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdSlotConfig setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public AdSlotConfig setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public AdSlotConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSlotId() {
        return slotId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getUserId() {
        return userId;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdSlotConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    /**
     * The flag picks the layout code: true gives 5 and false gives 4. Until this is called,
     * layoutType stays 0, which is outside the 4-or-5 range.
     */
    public AdSlotConfig setLayoutType(boolean uriSupport) {
        this.layoutType = uriSupport ? 5 : 4;
        return this;
    }
}
