/*
 * Carries the parameters of one ad request, assembled through the nested Builder, which collects
 * values and copies them into a new AdRequest in build(). Afterwards only errChannel,
 * isOtherSplash and param can still change, through setters; param and errChannel are not part of
 * the Builder and start as zero and null. AdReport.create reads actionId, taskId and adCode from a
 * request.
 */
package app.client.common.data.bean;

/**
 * 广告请求参数
 */
public class AdRequest {
    /**
     * Orientation values: 1 means horizontal and 0 vertical; since 0 is also the int default, a
     * Builder that never calls orientation yields vertical.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String adCode;//广告代码位CODE
    private int adWidth; //广告宽
    private int adHeight; //广告高
    private String userId; //用户ID
    private String actionId;
    private String taskId;
    private String channel; // 广告平台
    private int orientation; // 横竖屏
    /**
     * Outside the Builder; null until setErrChannel is called.
     */
    private String errChannel;
    private int interactionType;
    /**
     * Not set by the Builder; only setParam changes it, and it reads 0 until then.
     */
    private int param;

    private boolean isOtherSplash; //是否属于非开机广告

    public static class Builder {
        private String channel;
        private int orientation;
        private String adCode;//广告代码位CODE
        private int adWidth; //广告宽
        private int adHeight; //广告高
        private String userId; //用户ID
        private String actionId;
        private boolean isOtherSplash; //是否属于非开机广告
        private String taskId;
        private int interactionType;

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int type) {
            this.interactionType = type;
            return this;
        }

        /**
         * Sets the accepted width and height together; both remain 0 if this is never called.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * Each call creates a new AdRequest from the Builder's current values, so one Builder can
         * produce several requests, and later Builder changes do not affect requests already
         * built.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.adCode = adCode;
            request.adWidth = adWidth;
            request.adHeight = adHeight;
            request.userId = userId;
            request.actionId = actionId;
            request.taskId = taskId;
            request.channel = channel;
            request.orientation = orientation;
            request.interactionType = interactionType;
            request.isOtherSplash = isOtherSplash;
            return request;
        }
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public String getChannel() {
        return channel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }
}
