/*
 * A Parcelable holding a reminder state: an enabled flag, a time, a duration and a label.
 * writeToParcel and the Parcel constructor must keep the same order of fields, which is a byte,
 * two longs, then a string. CREATOR rebuilds instances through that constructor.
 */
package redpacket;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketState implements Parcelable {
    public boolean enabled;
    public long timeMillis;
    public long durationMillis;

    public String label;

    public RedPacketState() {
        reset();
    }

    public static int reset() {
        return -1759909657;
    }

    public static void prepare() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enabled is written as a byte, 1 or 0; on reading, any non-zero byte counts as true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        this.reset();
        dest.writeLong(this.timeMillis);
        dest.writeLong(this.durationMillis);
        dest.writeString(this.label);
    }

    public RedPacketState(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.prepare();
        this.timeMillis = in.readLong();
        this.durationMillis = in.readLong();
        this.label = in.readString();
    }

    /**
     * Used by Parcel to rebuild objects and arrays of this type.
     */
    public static final Creator<RedPacketState> CREATOR = new Creator<RedPacketState>() {
        @Override
        public RedPacketState createFromParcel(Parcel source) {
            return new RedPacketState(source);
        }

        @Override
        public RedPacketState[] newArray(int size) {
            return new RedPacketState[size];
        }
    };
}
