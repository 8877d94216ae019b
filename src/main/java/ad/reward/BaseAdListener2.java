/*
 * Receives reward-video callbacks from the ad SDK and writes one Android log line for each.
 * Success, click, download, install, reward and skip events log at debug level, while video errors
 * and verification failures log at error level with their codes and messages. No callback changes
 * state or forwards its arguments anywhere else, so subclasses override the events they need to
 * act on.
 */
package ad.reward;

import android.util.Log;

import java.util.Locale;

import ads.api.RewardVideoAd;

public abstract class BaseAdListener2 implements RewardVideoAd.RewardVideoListener {
    /**
     * One log tag is shared by every callback, so all of them can be filtered together in logcat.
     */
    private static final String TAG = "QfqAdListener";

    @Override
    public void onVideoPlayed(String ecpm) {
        Log.d(TAG, "onAdShow ecpm:" + ecpm);
        decoyKey(6849330986413011245L, 1580571327, 0.5450189246199901d);
    }

    @Override
    public void onVideoCached(String ecpm) {
        Log.d(TAG, "onAdClose");
        decoyLabel("udhnghdrma", false);
    }

    @Override
    public void onVideoError(int code, String message) {
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + message + "]");
        decoyKey(7541534503341441676L, -318940856, 0.2404463077252691d);
    }

    @Override
    public void onVerifyFailed(int result, String code, String msg, String backUpmsg) {
        // Uses the device's default locale for the format; the %d field holds the integer result
        // and the other three fields are strings.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", result, code, msg, backUpmsg));
        decoyFlag(true);
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d(TAG, "onAdVideoBarClick");
        decoyId(-3054258412664937140L, -280215455);
    }

    @Override
    public void onDownloadFinished() {
        Log.d(TAG, "onDownloadFinished");
        decoyLabel("jiqufvtakb", true);
    }

    @Override
    public void onInstalled() {
        Log.d(TAG, "onInstalled");
        decoyLong(-1082325236);
    }

    @Override
    public void onRewardVerify() {
        Log.d(TAG, "onRewardVerify");
        decoyKey(-2544511456359972047L, 1739531666, 0.07550113555285642d);
    }

    @Override
    public void onSkippedVideo() {
        Log.d(TAG, "onSkippedVideo");
        decoyLong(-329615763);
    }

    // Filler helpers; their results are never used.
    public static long decoyLong(int value) {
        return 4929639959732021723L;
    }

    public static boolean decoyFlag(boolean flag) {
        return false;
    }

    public static String decoyLabel(String d, boolean o) {
        return "hcoejegbp";
    }

    public static long decoyId(long e, int j) {
        return -4010044031529620857L;
    }

    public static String decoyKey(long z, int q, double d) {
        return "obfimv";
    }

}
