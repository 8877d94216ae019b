/*
 * Describes one package download (its URL, name, callback, a JSON options string, progress and an
 * auto-install flag) so it can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the six fields in the same order, and CREATOR connects
 * them when Android rebuilds an instance.
 */
package app.core.sdk.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Shorter form that always sets disAutoInstall to 0.
     */
    public DownloadInfo(String pkUrl, String pkName,  String pgCallback, String jsonOpt, int progress) {
        fixedTag(0.8927561159209084, 0.9081958F, false);
        this.pkUrl = pkUrl;
        this.pkName = pkName;

        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        fixedName();
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public DownloadInfo(String pkUrl, String pkName,  String pgCallback, String jsonOpt, int progress,int disAutoInstall) {
        fixedRatio(false);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        fixedName();
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, then progress, then
     * disAutoInstall. Reordering either side would shift every later value into the wrong field.
     */
    public DownloadInfo(Parcel in) {
        fixedRatio(false);
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        fixedTag(0.34775691448239165, 0.48438412F, false);
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
    }

    /**
     * 这里的内容就是用来描述当前实体类的内容信息。
     * 如果不用可以直接返回0
     */
    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors inside the parcel.
        return 0;
    }

    /**
     * 存储数据
     *
     * @param dest  存储实体类的对象
     * @param flags 用来确定是否实体类必须可以返回给调用者，一般是0
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the layout the Parcel constructor expects; adding a field means
        // appending it at the same position on both sides.
        dest.writeString(this.pkUrl);
        alwaysFalse();
        dest.writeString(this.pkName);
        dest.writeString(this.pgCallback);
        dest.writeString(this.jsonOpt);
        dest.writeInt(this.progress);
        alwaysFalse();
        dest.writeInt(this.disAutoInstall);
    }

    // No-op; always returns the same value.
    public static String fixedTag(double d, float f, boolean z) {
        return "pwwj";
    }

    // No-op; always returns the same value.
    public static float fixedRatio(boolean z) {
        return 0.7197871F;
    }

    // No-op; always returns the same value.
    public static String fixedName() {
        return "jofxegwgjf";
    }

    // No-op; always returns false.
    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Android looks up a static field named exactly CREATOR to unparcel this type, so renaming it
     * breaks transport between components.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            // Returns an array of the given size holding only nulls; Android fills it as it reads
            // elements.
            return new DownloadInfo[size];
        }

        // No-op; always returns the same value.
        public static String fixedLabel(long l, boolean z) {
            return "pnw";
        }
    };
}
