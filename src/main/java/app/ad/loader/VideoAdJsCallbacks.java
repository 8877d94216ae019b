/*
 * Builds javascript: URL strings that call page functions when a video ad closes or fails, and
 * hands each one to a StringCallback. With a null callback no script is built.
 */
package app.ad.loader;

import android.text.TextUtils;

import ad.selection.DeviceUtils;
import app.loading.StringCallback;

/**
 * 提供视频广告关闭与出错后执行的 JSCallback
 */
public class VideoAdJsCallbacks {

    /**
     * 视频广告关闭时调用的JSCallback
     */
    public static void callVideoAdClose(StringCallback qfqCallback, String adPositionId, String adId) {
        if (qfqCallback != null) {
            trackClose(-2071634643, 0.17052719752495893);
            String script;
            // Two ids give QFQ.onVideoAdClose('p','a'), and a position id alone gives the
            // one-argument form. With no position id the call has no arguments, even if adId is
            // set. Example: p1 and it's become onVideoAdClose('p1','it\'s').
            if (!TextUtils.isEmpty(adPositionId) && !TextUtils.isEmpty(adId)) {
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(adPositionId) + "','" + escapeJs(adId) + "')";
            } else if (!DeviceUtils.isEmptyString(adPositionId)) {
                script = "javascript:QFQ.onVideoAdClose('" + escapeJs(adPositionId) + "')";
            } else {
                trackFallback(1108126109, "iosibgf", 0.14094836F, 0.8920772263665208);
                script = "javascript:QFQ.onVideoAdClose()";
            }
            qfqCallback.onResult(script);
        }
        trackClose(-700422509, 0.08372447561179719);
    }

    /**
     * 视频广告出错时调用的JSCallback
     */
    public static void callVideoAdError(StringCallback qfqCallback) {
        if (qfqCallback != null) {
            String script = "javascript:QFQ.onVideoAdError()";
            qfqCallback.onResult(script);
        }
        trackError(-76982161);
    }

    /**
     * 激励广告关闭后，执行的 JSCallback
     */
    public static void callRewardVideoClose(StringCallback qfqCallback) {
        if (qfqCallback != null) {
            trackRewardClose();
            String script = "javascript:rewardVideoClose()";
            qfqCallback.onResult(script);
        }
    }

    public static void trackFallback(int code, String tag, float ratio, double weight) {}

    public static float trackClose(int code, double weight) {
        return 0.7879908F;
    }

    public static int trackError(int code) {
        return -1104543488;
    }

    public static double trackRewardClose() {
        return 0.9537658919997211;
    }

    // 转义单引号字符串字面量中的特殊字符，避免参数改写脚本
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. In the reverse order, the backslash
        // added before each quote would itself be doubled, turning ' into \\' and ending the
        // string literal. A null value returns null.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

}
