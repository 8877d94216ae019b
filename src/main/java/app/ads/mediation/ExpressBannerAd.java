/*
 * Loads one express banner through the TTAdNative SDK, renders it and places the rendered view in
 * a caller's container. SDK events are reported through AdController helpers and passed on to a
 * FeedListener. loadFeedAd checks the SDK and the render type, then loadExpressAd requests the ad.
 * showExpressAd attaches the interaction, dislike and download listeners before render() runs, so
 * the render callbacks find them in place.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.DisplayUtils;
import ads.api.FeedAd;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

public class ExpressBannerAd extends AdController implements FeedAd {

    /**
     * Created on the first loadFeedAd that finds the SDK ready, then reused for later loads.
     */
    public TTAdNative adNative;

    /**
     * The most recent banner from a successful load, kept so destroy can release it.
     */
    public TTNativeExpressAd expressAd;

    public ExpressBannerAd(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    @Override
    public void loadFeedAd(ViewGroup container, @NonNull FeedAd.FeedListener listener) {

        // Without the SDK's ad manager no banner can be loaded, so the listener gets error 2200
        // and nothing else runs.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2200, "banner广告异常");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // The report builder is recreated on each load, before any event is reported through it.
        reportBuilder = AdReport.create(adInfo, 2, getAdSlot());
        // Only render type 1, the type buildAdSlot sizes for, is handled; any other type ends with
        // error 2201.
        if (getAdSlot().getRenderType() == 1) {
            loadExpressAd(container, listener);
        } else {
            listener.onError(2201, "渲染方式异常");
        }
    }

    public final void loadExpressAd(ViewGroup container, FeedAd.FeedListener listener) {

        // The ad id comes from the slot returned by getAdSlot, while width and height are read
        // from adInfo.
        AdSlot adSlot = buildAdSlot(adInfo, getAdSlot().getAdId());

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportAdEvent("QFQBannerAd", "onError", message);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as error 2200. Otherwise only the first banner
                // is used, matching the ad count of 1 set in buildAdSlot.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                expressAd = ads.get(0);
                // Listeners are attached before render(), because rendering is what triggers
                // onRenderSuccess or onRenderFail.
                showExpressAd(expressAd, container, listener);
                expressAd.render();
            }
        });
    }

    public final void showExpressAd(TTNativeExpressAd expressAd, ViewGroup container, FeedAd.FeedListener listener) {
        bindAdListeners(expressAd, container, listener);
        bindDislike(getActivity(), expressAd, container, listener);

        // 4 = download interaction
        if (expressAd.getInteractionType() == 4) {
            // Only the failed, finished and installed download states are reported; idle, active
            // and paused are ignored.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportAdEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportAdEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportAdEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }

            });

        }
    }

    private void bindAdListeners(TTNativeExpressAd expressAd, ViewGroup container, FeedAd.FeedListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportAdEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportAdEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                // Besides passing the show on to the listener, records a result with code 2 for
                // the slot's channel through the AdController base.
                handleResult(getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportAdEvent("QFQBannerAd", "onRenderFail", message);
                // A render failure reaches the caller as the same 2200 error as a load failure;
                // the SDK message goes only into the report.
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces whatever the container held, so only the newly rendered banner is
                // shown.
                container.removeAllViews();
                container.addView(view);
            }
        });
    }

    public final void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup container, FeedAd.FeedListener listener) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the banner from the container and then calls
                // the listener's onAdLoaded.
                container.removeAllViews();
                if (listener != null) {
                    listener.onAdLoaded();
                }

            }

            @Override
            public void onCancel() {

            }
        });


    }

    public final AdSlot buildAdSlot(AdRequest request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId);
        builder.setAdCount(1).setSupportDeepLink(true);
        if (getAdSlot().getRenderType() == 1) {
            // Width is converted from dp to pixels, but height is passed on as given.
            int screenWidth = DisplayUtils.dipToPx(getActivity(), request.getAdWidth());
            builder.setExpressViewAcceptedSize(screenWidth, request.getAdHeight());
        }
        return builder.build();
    }

    @Override
    public void destroy() {
        // Does nothing when no banner has been loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
