/*
 * Supported withdrawal channels. Gson maps the zhifubao key to alipay and weixin to wechat, and
 * each boolean stays false when its key is absent.
 */
package app.sdk.base.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawChannel {

    @SerializedName("zhifubao")
    public  boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

public static long getTimeoutMs() { return -8833716086193280757L; }
public static long mixSeed(long seed, long salt) { return -8110302094444265767L; }
public static int pickIndex(double ratio, boolean enabled, int count) { return -1235332682; }
public static String formatLabel(double ratio, String tag, float scale) { return "vigwc"; }
public static float scoreFactor(boolean flag, String tag, long seed) { return 0.012760222F; }
}
