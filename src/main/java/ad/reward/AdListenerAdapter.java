/*
 * Abstract base for video ad listeners that gives each callback a default body that only writes a
 * debug log line, so subclasses override just the events they handle.
 */
package ad.reward;

import android.util.Log;

import ads.api.VideoAd;

public abstract class AdListenerAdapter implements VideoAd.VideoListener {

    /**
     * Logs video completion under the label onAdClose, so completion shows in the log as a close.
     */
    @Override
    public void onVideoComplete(String s) {
        Log.d("QfqAdListener", "onAdClose");
    }

    /**
     * 广告展示时回调
     *
     * @param s ecpm
     */
    @Override
    public void onVideoReady(String s) {
        Log.d("QfqAdListener", "onAdShow ecpm:" + s);
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d("QfqAdListener", "onAdVideoBarClick");
    }

    /**
     * 出错时回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    @Override
    public void onError(int code, String msg) {
        Log.d("QfqAdListener", "onError:[code=" + code + ",msg=" + msg + "]");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("QfqAdListener", "onSkippedVideo");
    }

}
