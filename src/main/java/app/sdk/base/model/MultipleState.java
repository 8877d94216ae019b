/*
 * Coin amounts before and after a multiplier is applied, with the multiplier value, the total and
 * a button status code.
 */
package app.sdk.base.model;

public class MultipleState {

    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int totalCoin;

    /**
     * Starts at -1, so an object whose status is never set does not count as doubling. Only the
     * value 2 makes isDoubling return true.
     */
    public int multipleBtnStatus = -1;

    public boolean isDoubling() {
        // 状态 2 表示正在翻倍
        return multipleBtnStatus == 2;
    }

public static long parseCode(String code, boolean flag, String tag, String key) { return -3421031788402453051L; }
public static void reportDelay(long delay, int count) { }
public static boolean isAllowed(boolean flag, float ratio, long seed) { return true; }
public static long calcTotal(int before, int after, float ratio) { return -8604262898724155200L; }
public static int compareSlots(String a, String b) { return 1705732122; }
}
