/*
 * Shows a full-screen video ad from the openadsdk library through VideoAdLoader, preferring an ad
 * the loader already holds for this slot. loadVideoAd takes a held ad or, failing that, starts a
 * timeout watch and asks the loader for one; either way attachAdListener wires the interaction
 * callbacks and then shows the ad on the UI thread. Closing an ad asks the loader for the next one
 * in advance.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.api.VideoAd;
import ad.selection.VideoAdLoader;
import app.ad.listener.FullScreenVideoListener;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

/*==============================================================
 * 穿山甲全屏视频广告包装类
 *==============================================================*/

public class FullScreenVideoAd extends AdController implements VideoAd {

    /**
     * Set either from the loader's held ad or from the load callback; attachAdListener needs it
     * non-null.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAd(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, true);
    }

    public final void attachAdListener(@NonNull final VideoListener listener) {
        //设置全屏视频广告的交互监听回调
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // Note the mapping: close reaches the caller as onVideoReady and show as
            // onVideoComplete, while the library's own onVideoComplete is only logged.
            @Override
            public void onAdClose() {
                // loader.onFinish is called on close, show, skip and load error, each time guarded
                // because loader may be null.
                if (loader != null) {
                    loader.onFinish();
                }
                reportAdEvent("QFQFullScreenVideoAd", "onAdClose", "");
                listener.onVideoReady(null);
                // 关闭完成后再次预加载
                VideoAdLoader.getInstance().loadAd(adInfo, getAdSlot(), 5, null);
            }

            @Override
            public void onAdShow() {
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "");
                listener.onVideoComplete(null);
                if(loader != null) {
                    loader.onFinish();
                }
                handleResult(getAdSlot().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAdEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onVideoComplete() {

                reportAdEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (loader != null) {
                    loader.onFinish();
                }
                reportAdEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
        //在UI线程中展示广告
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    @Override
    public void loadVideoAd(@NonNull final VideoListener listener) {
        // Without an ad manager nothing is requested and the caller gets error 5200, the same code
        // used for load errors.
        if(AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(5200, "全屏广告异常");
            return;
        }
        reportBuilder = AdReport.create(adInfo, 5, getAdSlot());
        // A held ad is used at once with no timeout watch; only the fresh-load path starts one.
        fullScreenAd = VideoAdLoader.getInstance().takeFullScreenAd(getAdSlot());
        if(fullScreenAd != null) {
            attachAdListener(listener);
        } else {
            startTimeoutWatch();
            VideoAdLoader.getInstance().loadAd(adInfo, getAdSlot(), 5, new FullScreenVideoListener() {
                //请求广告回调
                @Override
                public void onFullScreenError(int code, String message) {
                    if (loader != null) {
                        loader.onFinish();
                    }
                    reportAdEvent("QFQFullScreenVideoAd", "onError", message);
                    listener.onError(5200, message);
                }

                //广告加载完成的回调
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The loaded ad replaces fullScreenAd and is shown right away, so on this path
                    // loading leads straight to display.
                    fullScreenAd = ad;
                    attachAdListener(listener);
                }
            });
        }
    }

}
