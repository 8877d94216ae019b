/*
 * Parcelable record of one reward box: index, coin pool and amount, status, multiplier flag, time
 * range with its text, and an open flag. The Parcel constructor and writeToParcel handle the
 * fields in one shared order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardRecord implements Parcelable {
    // 索引值
    public int index;
    // 宝箱的金币
    public int coinsPool;
    // 当前所在状态
    public int status;
    // 是否多倍
    public boolean isMulti;
    // 金币数量
    public int coins;
    public long startTime;
    public long endTime;
    // 时间描述
    public String descTime;
    public boolean canOpen;

    public long realStartTime;
    public long realEndTime;

    /**
     * The read order must mirror writeToParcel exactly, including coins before isMulti, which
     * differs from the declaration order; changing one side alone shifts every later field.
     */
    public RewardRecord(Parcel in) {
        index = in.readInt();
        coinsPool = in.readInt();
        status = in.readInt();
        coins = in.readInt();
        // Booleans travel as one byte, and any nonzero byte reads as true.
        isMulti = in.readByte() != 0;
        startTime = in.readLong();
        endTime = in.readLong();
        descTime = in.readString();
        canOpen = in.readByte() != 0;
        realStartTime = in.readLong();
        realEndTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(coinsPool);
        dest.writeInt(status);
        dest.writeInt(coins);
        dest.writeByte((byte) (isMulti ? 1 : 0));
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(descTime);
        dest.writeByte((byte) (canOpen ? 1 : 0));
        dest.writeLong(realStartTime);
        dest.writeLong(realEndTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the platform to rebuild records from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<RewardRecord> CREATOR = new Creator<RewardRecord>() {
        @Override
        public RewardRecord createFromParcel(Parcel in) {
            return new RewardRecord(in);
        }

        @Override
        public RewardRecord[] newArray(int size) {
            return new RewardRecord[size];
        }
    };
}
