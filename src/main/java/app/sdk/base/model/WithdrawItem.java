/*
 * One withdrawal option: coins required, withdrawals left today, the supported channels and
 * additional progress info. The status, isMeetViewCount and message fields are deprecated.
 */
package app.sdk.base.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {

    //所需金币数量
    public int coin;
    //当日剩余提现次数
    public int remain;
    //显示状态
    @Deprecated
    public int status;
    //是否达到观看视频次数
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;

    /**
     * Gson fills this from the drawtypesupport key. It stays null when that key is missing.
     */
    @SerializedName("drawtypesupport")
    public WithdrawChannel withdrawPlatform;

    public AdditionalInfo additional;

public static void markEmpty(String tag, boolean flag) { }
public static long getLimitMs(boolean flag) { return 8254776959428377820L; }
public static String describeCoin(double ratio, int count) { return "vnvtbnelg"; }
public static String makeSummary(float ratio, double scale) { return "ormfouya"; }
public static int countRecords() { return 181052317; }
}
