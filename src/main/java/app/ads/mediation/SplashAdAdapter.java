/*
 * Loads and shows a mediation splash ad in a container supplied by the caller and reports its
 * lifecycle to a SplashListener. loadSplash checks the container and builds the slot. Unless
 * waterfall is forced, it also builds a Pangle fallback request, then hands a SplashLoadCallback
 * to the SDK. That callback calls showSplashAd on success, which attaches the event listener and
 * shows into splashContainer, or sends failures back through notifyError. Show and click events
 * update the report builder and the ad record manager before the listener is told, and the shown
 * callback fires at most once per adapter.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.api.SplashAd;
import app.ads.AdSdkManager;
import app.adrecord.AdRecordManager;
import ad.selection.AdSelector;
import ad.selection.DeviceUtils;
import app.util.DisplayUtils;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

/**
 * 启动页广告：
 * <ul>
 *   <li>{@code onAdSkip} 回调 {@link SplashListener#onSplashDismiss()}</li>
 * </ul>
 */
public class SplashAdAdapter extends AdController implements SplashAd {
    /**
     * Set by loadSplash and used later by showSplashAd, so the ad is shown in the container of the
     * most recent load.
     */
    public ViewGroup splashContainer;
    /**
     * Guards onSplashShown; it is set true on the first show and never reset afterwards, so one
     * adapter reports shown at most once.
     */
    public boolean adShown;

    public SplashAdAdapter(AdRequest adSlot,
                           AdInfo adInfo, String placement, Activity activity) {
        super(adSlot, adInfo, placement, activity, false);
        setErrorState(false);
        adShown = false;
        setLoadingFlag(false);
        reportBuilder = AdReport.create(adSlot, 1, getAdSlot());
    }

    public final boolean isForceWaterfall() {
        // Forced when the config value equals 1; any other value makes loadSplash add the Pangle
        // fallback request.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * The listener receives 11100 together with this adapter's placement, whatever code is passed;
     * with a null listener only the report is sent.
     */
    public void notifyError(int code, String message, SplashListener listener) {
        reportAdEvent("QFQSplashAd", "onError", message);
        setErrorState(true);
        if (listener != null) listener.onSplashFailed(11100, message, getPlacement());
    }

    /**
     * 展示 GM 开屏。
     */
    public void showSplashAd(GMSplashAd splashAd, SplashAd.SplashListener listener) {
        // The listener is attached before showAd so that the first show event is delivered to it.
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                traceLabel(0.45168098466612094, 0.7106464701303422);
                GMAdEcpmInfo ecpm = splashAd.getShowEcpm();
                String adnName = null;
                String ritId;
                String reqId;
                String preEcpm;
                // Without ecpm info the network name, code id, request id and ecpm all stay null,
                // and the listener is told about a show with null values.
                if (ecpm != null) {
                    adnName = DeviceUtils.normalizePlatform(
                                    ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    traceLabel(0.27594863628498345, 0.6247040637221623);
                    ritId = ecpm.getAdNetworkRitId();
                    if (!DeviceUtils.isEmptyString(adnName)) {
                        reportBuilder.platform(adnName).codeId(ritId).extValue("csj_un");
                    }
                    isTraced(-128956678, 6514471171315764607L, 0.714510957723161);
                    reqId = ecpm.getRequestId();
                    preEcpm = ecpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    ritId = null;
                    reqId = null;
                }
                traceLabel(0.010589071344696999, 0.8145061457904996);
                // The id for the show record and report comes from resolveSessionId with the
                // network name and request id, either of which may be null.
                String rid = resolveSessionId(adnName, reqId);
                AdRecordManager.getInstance().recordShow(rid, 3, preEcpm, adnName);
                reportAdEventWithId("QFQSplashAd", "onAdShow", "", rid);
                isTraced(2058965535, -5294555338932613429L, 0.3841700521325552);
                // 展示回调只触发一次
                if (listener != null && !adShown) {
                    listener.onSplashShown(ritId, preEcpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                // An error with code 5 and message "busy" becomes "onAdShowFail,5,busy".
                String msg = String.format("onAdShowFail,%d,%s", error.code, error.message);
                notifyError(11100, msg, listener);
                isTraced(1966579440, 5964884681525710405L, 0.17209595810466383);
            }

            @Override
            public void onAdSkip() {
                // A skip is reported as onAdSkip and passed on as onSplashDismiss.
                reportAdEvent("QFQSplashAd", "onAdSkip", "");
                isTraced(-61827271, 1065293196534110344L, 0.9074862391959029);
                if (listener != null) listener.onSplashDismiss();
            }

            @Override
            public void onAdDismiss() {
                // The SDK dismiss event is reported as onAdTimeOver and passed on as onTimeout,
                // not as onSplashDismiss.
                reportAdEvent("QFQSplashAd", "onAdTimeOver", "");
                traceLabel(0.4064146038633659, 0.05184925060890466);
                if (listener != null) listener.onTimeout();
            }

            @Override
            public void onAdClicked() {
                traceLabel(0.20155700720286462, 0.1386158075462781);
                GMAdEcpmInfo ecpm = splashAd.getShowEcpm();
                String reqId = null;
                String adnName = null;
                if (ecpm != null) {
                    reqId = ecpm.getRequestId();
                    adnName = DeviceUtils.normalizePlatform(
                                    ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                traceLabel(0.24377739359049433, 0.7109246427345668);
                // Clicks derive their id the same way as shows, from the network name and request
                // id.
                String rid = resolveSessionId(adnName, reqId);
                AdRecordManager.getInstance().recordClick(rid, 3, adnName);
                reportAdEvent("QFQSplashAd", "onAdClicked", "");
                traceLabel(0.6766872240189393, 0.8442750366796599);
                if (listener != null) listener.onAdClicked();
            }

            // 仅返回常量，无副作用
            public static boolean isTraced(int step, long seed, double weight) {
                return false;
            }

            public static String traceLabel(double first, double second) {
                return "ckoglqul";
            }
        });
        traceStep(1263642849414480498L, "nafi", false);
        // splashContainer already holds the container from loadSplash, because this method is
        // reached only through the load callback that loadSplash registers.
        splashAd.showAd(splashContainer);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener) {
        // Showing always starts a fresh load; the ad is displayed once the load callback succeeds.
        loadSplash(container, listener, true);
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashListener listener,
                           boolean cacheOnly) {
        reportAdEvent("QFQSplashAd", "OnAdRequest", "");
        traceStep(-963488309753454486L, "meb", true);
        splashContainer = container;
        // An invisible container fails the request before any SDK object is created; the error
        // text says the splash container must be visible.
        if (container.getVisibility() != View.VISIBLE) {
            notifyError(11100, "启动图容器必须可见", listener);
            return;
        }

        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        // A configured size of 0 means full screen: with adWidth 0 on a 1080-pixel-wide screen the
        // requested width is 1080; otherwise the configured width is used unchanged.
        int width = adInfo.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        traceStep(-499561446794394847L, "njehcm", true);

        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1.0F);
        setLoadingFlag(true);
        builder.setTimeOut(10000)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        builder.setBidNotify(true);
        // Tags the request with the splash object's hash code as its loaderId string.
        builder.setExtraObject("loaderId", String.valueOf(gmSplashAd.hashCode()));
        GMAdSlotSplash slotSplash = builder.build();
        setLoadingFlag(false);

        boolean forceWaterfall = isForceWaterfall();
        String bottomCode = null;
        PangleNetworkRequestInfo networkInfo = null;
        // Outside forced waterfall a Pangle fallback request is required: both the csj platform id
        // and the splash bottom code must be non-empty, or the load fails with the
        // empty-fallback-slot error and no ad is requested.
        if (!forceWaterfall) {
            traceBranch(-997944230, "chdmwudvos", true, "wpxmpjnoj");
            String csjAppId = AdSelector.getPlatformId("csj");
            // bottomCode stays null when the csj_un config block is missing, which makes the check
            // below fail.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                setLoadingFlag(false);
                if (!DeviceUtils.isEmptyString(AdSdkManager.getInstance().getAdConfig()
                        .getCsj_unEnable().getSplashBottomCode())) {
                    bottomCode = AdSdkManager.getInstance().getAdConfig()
                            .getCsj_unEnable().getSplashBottomCode();
                }
            }
            setErrorState(true);
            if (DeviceUtils.isEmptyString(csjAppId) || DeviceUtils.isEmptyString(bottomCode)) {
                notifyError(11100, "兜底广告位为空", listener);
                return;
            }
            setLoadingFlag(true);
            networkInfo = new PangleNetworkRequestInfo(csjAppId, bottomCode);
        }

        // networkInfo is null when waterfall is forced, so no fallback request is passed to the
        // SDK.
        gmSplashAd.loadAd(slotSplash, networkInfo, new SplashLoadCallback(this, listener, gmSplashAd));
        traceStep(-4910422052942000156L, "wqqwyqhcf", true);
    }

    // 以下静态方法仅返回常量，无副作用
    public static float setLoadingFlag(boolean flag) {
        return 0.2164697F;
    }

    public static String traceStep(long seed, String tag, boolean flag) {
        return "hllych";
    }

    public static long traceBranch(int step, String tag, boolean flag, String extra) {
        return -5751766800057328807L;
    }

    public static int setErrorState(boolean flag) {
        return 2140939553;
    }
}
