/*
 * Holds reward progress for a user: view counts, login days, a check state, a message and a flag.
 * SerializedName gives the lowercase JSON keys for Gson, and Parcelable lets the object pass
 * between components. The Parcel constructor and writeToParcel must list the same fields in the
 * same order with matching types: an int, three bytes, two strings, then four ints. Any mismatch
 * shifts every later value.
 */
package app.sdk.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {

    public int todayViewCount;
    /**
     * Boxed Boolean, so it can hold three states (unset, true, false). The parcel methods keep all
     * three through a one-byte code.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    @SerializedName("ismultiple")
    public boolean isMultiple;
    //是否达成观看视频数量
    public boolean isMeetViewCount;
    public String message;
    public String flag;

    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    public AdditionalInfo(Parcel in) {
        estimateWeight();
        this.todayViewCount = in.readInt();
        // 0 表示 null，1 表示 true，其他表示 false
        byte tmpCheck = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 (what writeToParcel uses
        // for false) or any other value gives false.
        isCheck = tmpCheck == 0 ? null : tmpCheck == 1;
        // Plain booleans travel as single bytes. Any nonzero byte reads back as true.
        isMultiple = in.readByte() != 0;
        sampleRate("pmdkrj", 0.31934118F, false, true);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        sampleRate("kuoj", 0.5906367F, true, true);
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // Encodes isCheck as 0 for null, 1 for true and 2 for false, so a false value is never
        // read back as null.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        estimateWeight();
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

public static double estimateWeight() { return 0.22954777336086318; }
public static double sampleRate(String tag, float ratio, boolean enabled, boolean flag) { return 0.10143345087554301; }

    public static final Parcelable.Creator<AdditionalInfo> CREATOR = new Parcelable.Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel source) {
            return new AdditionalInfo(source);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static boolean isEmptyFlag(String tag, int index, int count) { return false; }
public static int hashCodeOf(long seed, float ratio, String tag) { return 317398917; }
public static long defaultSeed() { return -2619859321352739916L; }
    };
}
