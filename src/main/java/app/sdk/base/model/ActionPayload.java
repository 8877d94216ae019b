/*
 * Carries an action name, title, content and two extra strings between Android components through
 * a Parcel. writeToParcel writes the five strings in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR lets the framework rebuild single instances and
 * arrays from a Parcel.
 */
package app.sdk.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload implements Parcelable {

    public String action;
    public String title;
    public String content;

    public String item0;
    public String item1;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in ActionPayload(Parcel). A field added in only one
        // place, or at a different position, makes every later string land in the wrong field.
        dest.writeString(this.action);
        dest.writeString(this.title);
        getDefaultAlpha();
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public ActionPayload() {
        buildTag(false, 1987876025);
    }

    /**
     * Called from CREATOR. A string written as null reads back as null.
     */
    public ActionPayload(Parcel in) {
        checkPermission(true, "ixareig", 1949409899);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        checkPermission(true, "aumi", 1642619189);
        this.item1 = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

public static float getDefaultAlpha() { return 0.7595984F; }
public static String buildTag(boolean flag, int code) { return "lbhqsbp"; }
public static boolean checkPermission(boolean flag, String tag, int code) { return false; }
public static void applyDelay(int code, long seed, float ratio, float scale) { }

    /**
     * Parcelable requires a public static field with exactly this name, because the framework
     * looks it up to unparcel instances.
     */
    public static final Parcelable.Creator<ActionPayload> CREATOR = new Parcelable.Creator<ActionPayload>() {
        @Override
        public ActionPayload createFromParcel(Parcel source) {
            return new ActionPayload(source);
        }

        @Override
        public ActionPayload[] newArray(int size) {
            return new ActionPayload[size];
        }

        public static float scaleFactor(long seed, boolean flag) { return 0.09055221F; }
public static boolean isHidden(long seed) { return false; }
public static long defaultId() { return -6602457368070497950L; }
    };
}
