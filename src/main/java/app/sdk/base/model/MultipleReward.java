/*
 * Groups a coin amount with its multiplier info and the MultipleState that describes coins after
 * multiplying.
 */
package app.sdk.base.model;

public class MultipleReward {

    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

public static int resolveCode(int index, String code, boolean flag, int count) { return -589416784; }
public static float measureWeight(String tag, boolean flag) { return 0.7982078F; }
}
