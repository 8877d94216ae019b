/*
 * Carries the options for opening a web page screen, passed between Android components as a
 * Parcelable. An instance is made either by Builder, since the no-argument constructor is private,
 * or rebuilt from a Parcel through CREATOR. There are no setters, so fields change only inside
 * these paths. writeToParcel and the Parcel constructor must keep the same order: url, title,
 * orientation, the four flags as single bytes, toolbarStatus, then statusBarColor. The helper
 * calls scattered through these methods return fixed values or do nothing, and their results are
 * discarded.
 */
package app.client.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    private String url; // 网页地址
    private String title; // 网页标题
    private int orientation; // 屏幕方向
    private boolean hasRefresh; // 是否包含刷新按钮
    private boolean hasBack; // 是否包含退出按钮
    private boolean hasClose;// 是否有关闭按钮
    private boolean hasInterceptBackBtn; // 是否拦截返回按钮
    private String statusBarColor;// 状态栏字体颜色
    private int toolbarStatus; // 标题栏状态

    /**
     * Private, so outside code must go through Builder. It sets the flags and toolbarStatus to the
     * same defaults the Builder uses, though build overwrites every field afterwards.
     */
    private WebPageParams() {
        hasRefresh = false;
        formatPageKey("wquyfbmk", -821429148, "mivarvmipa", "khwgj");
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    public static double computePageStamp(float scale, int code) {
        return 0.6986456613223316;
    }

    public static String formatPageKey(String key, int code, String first, String second) {
        return "edgvoutyk";
    }

    /**
     * Resets the defaults first, then reads the fields in exactly the order writeToParcel wrote
     * them. Changing the order on only one side would make later reads return other fields' data.
     */
    public WebPageParams(Parcel in) {
        hasRefresh = false;
        applyPageFlags(-726313281, false, true);
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        defaultPageScale();
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each flag travels as one byte, and any nonzero byte reads as true, so the 1 written for
        // true and the 0 written for false round-trip exactly.
        hasRefresh = in.readByte() != 0;
        computePageStamp(0.99133635F, 1098538680);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        formatPageKey("xtj", -269388032, "unrrjqah", "pcerqo");
        // Read last because it is written last; a null written by writeString comes back as null.
        statusBarColor = in.readString();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static double measureFadeRatio(boolean enabled, float ratio) {
            return 0.3663238991632106;
        }

        public static int computeSlideOffset(float ratio, double scale, double offset, float weight) {
            return 1724650424;
        }

        public static double computeFadeBase() {
            return 0.09918585038699701;
        }

        public static double defaultScrollSpeed() {
            return 0.5784478788707446;
        }
    };

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        computePageStamp(0.706037F, 172105395);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        formatPageKey("inypxiyq", 2013786130, "iyojwmafxm", "heknkfhff");
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // Both branches write statusBarColor unchanged, so null, empty and non-empty values all
        // reach the parcel as they are. The extra formatPageKey call in the first branch has no
        // effect on the output.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            formatPageKey("etxotdv", 1430704127, "drqwbuj", "cdrpssh");
            dest.writeString(statusBarColor);
        } else {
            dest.writeString(statusBarColor);
        }
    }

    public static double defaultPageScale() {
        return 0.4865709195514575;
    }

    public static void applyPageFlags(int code, boolean showBar, boolean animate) {
    }

    /**
     * Collects options and copies them into a new WebPageParams on each build, so one Builder can
     * produce several independent instances. Unset strings stay null, and orientation and
     * toolbarStatus stay 0.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private String statusBarColor;
        private int toolbarStatus;

        public Builder() {
            computeBuilderStamp(173381587);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            computeBuilderStamp(-1782659891);
            toolbarStatus = 0;
        }

        /**
         * Copies all nine fields. A field added to WebPageParams must also be added here, to the
         * parcel write and to the parcel read, or it will be lost.
         */
        public WebPageParams build() {
            WebPageParams params = new WebPageParams();
            params.url = this.url;
            computeBuilderStamp(445249525);
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            params.hasRefresh = this.hasRefresh;
            computeBuilderStamp(-1016728523);
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            params.title = this.title;
            params.orientation = this.orientation;
            computeBuilderStamp(-1595920625);
            return params;
        }

        /**
         * Each option method stores its value and returns this, so calls can be chained before
         * build.
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeBuilderStamp(526919529);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            computeBuilderStamp(-1088946789);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            computeBuilderStamp(-199476017);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeBuilderStamp(-625066934);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            computeBuilderStamp(-1669360090);
            return this;
        }

        public Builder statusBarColor(String color) {
            this.statusBarColor = color;
            computeBuilderStamp(-78947480);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            computeBuilderStamp(86341965);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeBuilderStamp(1739176494);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            computeBuilderStamp(-327530199);
            return this;
        }

        /**
         * Returns the same long for any code; the Builder ignores every result it gets from here.
         */
        public static long computeBuilderStamp(int code) {
            return -7710374988769082860L;
        }
    }
}
