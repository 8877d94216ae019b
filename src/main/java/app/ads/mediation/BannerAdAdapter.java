/*
 * Loads a mediation banner into a container supplied by the caller and passes its events to a
 * FeedListener. loadFeedAd checks that the SDK ad manager exists and stores the container, then
 * loadWhenConfigReady either loads at once or waits for the SDK config callback. loadBanner builds
 * the slot, attaches the event listener and starts the load. The load callback places the banner
 * view in the stored container, so bannerContainer must be set before the load completes. Show,
 * click and failure events are reported and forwarded to that same listener, and destroy releases
 * the most recently created banner.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.api.FeedAd;
import app.ads.AdSdkManager;
import ad.selection.DeviceUtils;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

/**
 * Banner：走 SDK 官方 {@link GMAdSlotBanner}。
 */
public class BannerAdAdapter extends AdController implements FeedAd {
    /**
     * Set by loadFeedAd and read when the load completes; if it is still null then, the load is
     * reported as failed with code 2200.
     */
    public ViewGroup bannerContainer;
    /**
     * Replaced on every loadBanner call, so destroy only releases the latest instance.
     */
    public GMBannerAd bannerAd;

    public BannerAdAdapter(AdRequest adSlot,
                           AdInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        setLoadingFlag(false);
        // Report builder for this slot; the banner passes 2 where the splash adapter passes 1, and
        // its platform, code id and ecpm are filled in on show.
        reportBuilder = AdReport.create(adSlot, 2, getAdSlot());
    }

    public final void loadWhenConfigReady(FeedListener listener) {
        // When the mediation config is already loaded the banner load starts right away; otherwise
        // it is deferred until the SDK calls configLoad, with the same listener captured.
        if (GMMediationAdSdk.configLoadSuccess()) {
            setLoadingFlag(true);
            loadBanner(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                    traceConfig(116435509, 0.006638348F);
                }

                // 空实现，无副作用
                public static void traceConfig(int step, float weight) {}
            });
        }
        traceStep(1518246090);
    }

    public final void loadBanner(FeedListener listener) {
        // A new banner object is created on each call with the slot's ad id, replacing any earlier
        // one held in bannerAd.
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());
        setLoadingFlag(true);
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true);
        setLoadingFlag(true);
        builder.setBidNotify(true);
        GMAdSlotBanner slotBanner = builder.build();

        setLoadingFlag(false);
        // The event listener is attached before loadAd so that show, click and show-failure events
        // of this banner reach the FeedListener.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
                reportAdEvent("QFQBannerAd", "onAdClicked", "");
                traceClick("wawgjnsa", 0.5904460444136728, 6602302406502333640L);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                traceStart(0.1642052F, 0.7401652F);
                String requestId = null;
                // Ecpm info of the shown ad may be null; then no platform or ecpm is recorded and
                // the show is reported with a null request id.
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    String adnName = DeviceUtils.normalizePlatform(
                                    ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and the csj_un ext value are recorded only when the
                    // normalized network name is non-empty.
                    if (!DeviceUtils.isEmptyString(adnName)) {
                        traceEvent(-307373555, true, "hrixsyf", 0.71855336F);
                        reportBuilder.platform(adnName).codeId(ecpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpm.getRequestId();
                    reportBuilder.ecpm(ecpm.getPreEcpm());
                }
                traceEvent(-1129621195, true, "qbbxgxqkel", 0.40278172F);
                reportAdEventWithId("QFQBannerAd", "onAdShow", "", requestId);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                reportAdEvent("QFQBannerAd", "onRenderFail", error.message);
                traceEvent(2040234400, true, "fmlftqhy", 0.40142304F);
                // Show failures use code 11200, the same code as a missing ad manager, while load
                // and attach failures use 2200.
                listener.onError(11200, "banner广告异常");
            }

            // 以下静态方法仅返回常量，无副作用
            public static int traceClick(String tag, double weight, long seed) {
                return -1111296441;
            }

            public static float traceEvent(int step, boolean flag, String tag, float weight) {
                return 0.9703274F;
            }

            public static String traceStart(float first, float second) {
                return "vfwcno";
            }
        });

        bannerAd.loadAd(slotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The banner view replaces whatever the container held; a missing container or a
                // null view both fall through to the 2200 error below.
                if (bannerContainer != null) {
                    traceLoad(8915529556373568201L);
                    bannerContainer.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        bannerContainer.addView(bannerView);
                        traceLoad(8666894484756908129L);
                        return;
                    }
                }
                traceLoad(-8455463555125736493L);
                reportAdEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                reportAdEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                traceLoad(-594338073281772924L);
                listener.onError(2200, "banner广告异常");
            }

            // 仅返回常量，无副作用
            public static double traceLoad(long seed) {
                return 0.48246173308034235;
            }
        });
        traceStep(702491713);
    }

    @Override
    public void destroy() {
        // Does nothing if no banner has been created yet.
        if (bannerAd != null) {
            traceStep(-1639108120);
            bannerAd.destroy();
        }
    }

    @Override
    public void loadFeedAd(ViewGroup container, FeedListener listener) {
        // Without an ad manager the request fails at once with 11200, and neither the container
        // nor the config callback is touched.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            traceStep(15021420);
            listener.onError(11200, "banner广告异常");
            return;
        }
        setLoadingFlag(false);
        bannerContainer = container;
        loadWhenConfigReady(listener);
    }

    // 以下静态方法仅返回常量或为空实现，无副作用
    public static boolean setLoadingFlag(boolean flag) {
        return false;
    }

    public static void traceStep(int step) {}
}
