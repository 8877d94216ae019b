/*
 * Adapts AnyThink native feed ads to NativeAd2 through an AdCache of type 0, which calls loadAd to
 * request an ad and showAd to render one. loadAd creates an ATNative, sizes the request to the
 * screen width minus 76dp with a height of 0.8 times that width, and returns the loaded NativeAd
 * through the cache callback. showAd adds a reused ATNativeAdView of the same size to the
 * container if it is not yet attached. It then binds impression, click and close listeners,
 * renders with NativeExpressRenderer and prepares the view. showNativeAd must store the container
 * before showAd runs. Load failures use code 12000.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.api.AdManagerCallback;
import ads.api.NativeAd2;
import app.ad.listener.AdResultListener;
import app.adrecord.AdRecordManager;
import ad.selection.DeviceUtils;
import app.util.DisplayUtils;

import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

/**
 * AnyThink 原生信息流广告适配器，封装 AnyThink 原生信息流相关接口调用
 *
 */
public class NativeAdAdapter extends AdController implements NativeAd2, AdManagerCallback, AdCache.AdDelegate<NativeAd, NativeAd2.NativeAdListener> {
    /**
     * Replaced by each loadAd and nulled by destroy. Its load listener reads this field, not a
     * captured local.
     */
    public ATNative nativeLoader;
    /**
     * The ad last taken from nativeLoader; destroy releases it.
     */
    public NativeAd nativeAd;
    /**
     * Set by showNativeAd. showAd adds adView to it, and the close button removes all of its
     * children.
     */
    public ViewGroup container;

    /**
     * Created once and reused for every show; its children are removed before each render.
     */
    public ATNativeAdView adView;
    public NativeExpressRenderer renderer;

    /**
     * Cache keyed by channel, ad type 0 and ad id, with a null ad id replaced by an empty string.
     */
    public AdCache adLoader;

    public NativeAdAdapter(AdRequest slot, AdInfo adInfo, Activity activity) {
        super(slot, adInfo, activity, false);
        fillerLabel(-1730459305, 0.37074363f, -1761861226);
        nativeLoader = null;
        nativeAd = null;
        reportBuilder = AdReport.create(slot, 0, getAdSlot());
        renderer = new NativeExpressRenderer(getActivity());
        adView = new ATNativeAdView(getActivity());
        adLoader = new AdCache<NativeAd, NativeAdListener>(getAdSlot().getChannel(), 0, getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener adResultListener) {
        // Preload path: the cache loads through loadAd and reports to adResultListener without
        // rendering.
        adLoader.loadWithCallback(this, adResultListener);
        fillerRatio("mykyp");
    }

    @Override
    public void onLoadError(int adError, String error, NativeAdListener nativeAdListener) {
        reportAdEvent("QFQFeedAd", "onError", error);
        fillerRatio("pbhch");
        // Unlike the interstitial adapter, the code is passed through, for example 12000 from
        // loadAd.
        if (nativeAdListener != null) nativeAdListener.onError(adError, error);
        fillerLabel(-1002626450, 0.10824406f, 701713931);
    }

    @Override
    public void showNativeAd(ViewGroup container, @NonNull NativeAdListener nativeAdListener, boolean isCached) {
        this.container = container;
        fillerRatio("xdbdu");
        // loadNativeAd passes false, so a direct load calls adLoader.cancel before delegating;
        // only a call with isCached true skips it.
        if (!isCached) {
            adLoader.cancel();
        }
        fillerStamp();
        this.adLoader.loadWithDelegate(this, nativeAdListener);
    }

    @Override
    public void showAd(NativeAd ad, NativeAd2.NativeAdListener callback) {
        if (adView != null) {
            fillerRatio("cdgiwnhrrw");
            adView.removeAllViews();
            // The view is added only when it has no parent, so repeated shows reuse the attached
            // view. On a 1080px-wide screen where 76dp converts to 228px, the view is 852 by 681
            // pixels.
            if (adView.getParent() == null) {
                fillerStamp();
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 76.0F);
                fillerRatio("wtuxsdq");
                // The height is the width times 0.8, truncated, which matches the key_height sent
                // with the request in loadAd.
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }

        bindListeners(ad, callback);
        try {
            fillerRatio("yihrfpeom");
            // Any exception from rendering is caught with no action. The view is still made
            // visible and prepared below.
            ad.renderAdView(adView, renderer);
        } catch (Exception e) {
        }
        adView.setVisibility(View.VISIBLE);
        ad.prepare(adView, null, null);
        fillerRatio("sdgbtgekr");
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull NativeAdListener callback) {
        // False makes showNativeAd cancel the cache before loading.
        showNativeAd(container, callback, false);
        fillerLabel(-763899225, 0.35003453f, -1417939805);
    }

    /**
     * 创建原生信息流广告点击、展示监听者
     *
     * @param ad       需要监听的广告
     * @param callback 事件监听者
     */
    public final void bindListeners(NativeAd ad, NativeAd2.NativeAdListener callback) {
        // Impressions and clicks are both reported and recorded under type 5 in AdRecordManager
        // with a key from resolveSessionId, and both are forwarded to callback when it is present.
        ad.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
                String method = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                fillerCount(-1913981543402528777L, 0.42554827296261344);
                String platform = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // Platform, placement and eCPM go into the report only when a platform code
                // resolves; the show record is written in either case.
                if (!DeviceUtils.isEmptyString(platform)) {
                    reportBuilder.platform(platform).codeId(atAdInfo.getNetworkPlacementId()).extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                fillerMark(true, "fihlxmydca");
                String newKey = resolveSessionId(platform, method);
                AdRecordManager.getInstance().recordShow(newKey, 5, ecpm, platform);
                //展示广告
                reportAdEvent("QFQFeedAd", "onAdShow", "");
                fillerMark(true, "fcobqae");
                if (callback != null) callback.onAdShow();
                fillerTick();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                //点击广告
                reportAdEvent("QFQFeedAd", "onAdClicked", "");
                fillerMark(false, "uhvntvo");
                if (callback != null) callback.onAdClicked();
                fillerWeight("gjujnsdi", "ersyltdps", true);
                // The key is built from the same platform code and show id inputs as in
                // onAdImpressed.
                String method = atAdInfo.getShowId();
                String platform = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String newKey = resolveSessionId(platform, method);
                AdRecordManager.getInstance().recordClick(newKey, 5, platform);
                fillerTick();
            }

            // Video and deeplink events are ignored.
            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean b) {

            }

            // 返回固定值，结果未被使用
            public static double fillerWeight(String first, String second, boolean flag) {
                return 0.9766074075888376;
            }

            public static int fillerCount(long stamp, double value) {
                return 1283368349;
            }

            public static long fillerMark(boolean flag, String text) {
                return 1753314893198374540L;
            }

            public static long fillerTick() {
                return -28522776534392545L;
            }
        });

        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                // Closing removes every view in the container, not only adView. nativeAd is not
                // destroyed here.
                if (container != null) {
                    fillerNote(0.80736935f, "qyryqksep");
                    container.removeAllViews();
                }
            }

            // 返回固定值，结果未被使用
            public static String fillerNote(float value, String text) {
                return "icffe";
            }
        });
        fillerLabel(1050730077, 0.93207806f, 1078251638);
    }

    @Override
    public void destroy() {
        // Only the ad and the loader are released; adView, renderer and adLoader stay in place for
        // later use.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        nativeLoader = null;
    }

    @Override
    public void loadAd(AdCache.AdLoadCallback<NativeAd> callback) {
        // Each load replaces nativeLoader. The listener reads the field, so a result arriving
        // later takes its ad from whichever loader the field holds at that moment.
        nativeLoader = new ATNative(getActivity(), getAdSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (nativeLoader != null) {
                    fillerScale(-245872857, 1422518589);
                    // The loaded ad is kept in nativeAd so destroy can release it, and it is also
                    // handed to the cache.
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), nativeAd);
                    }
                } else {
                    // This branch runs when destroy cleared the loader before the result arrived,
                    // and it is reported as load error 12000.
                    fillerFactor("msdt");
                    if (callback != null) {
                        callback.onAdLoadError(12000, "没广告返回");
                    }
                }
                fillerScale(-574367020, -1331327376);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                fillerScale(-1565525394, -715720729);
                if (callback != null) callback.onAdLoadError(12000, error);
            }

            // 返回固定值，结果未被使用
            public static double fillerFactor(String text) {
                return 0.6109612533582877;
            }

            public static float fillerScale(int first, int second) {
                return 0.12894875F;
            }
        });
        fillerLabel(-1616931936, 0.14041275f, -804957419);
        // Uses the same size formula as showAd, so the requested size matches the view that shows
        // the ad.
        int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 76.0F);
        fillerRatio("mjbs");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("key_width", width);
        map.put("key_height", (int) (width * 0.8));
        fillerStamp();
        map.put("gdtad_height", -2);
        // The extras are set before makeAdRequest so the request carries the width and height.
        nativeLoader.setLocalExtra(map);
        nativeLoader.makeAdRequest();
        fillerLabel(-2108704226, 0.6133138f, -1403228017);
    }

    // 返回固定值，结果未被使用
    public static float fillerRatio(String text) {
        return 0.84394014F;
    }

    public static String fillerLabel(int first, float value, int second) {
        return "lactvmpu";
    }

    public static long fillerStamp() {
        return -8860721534468053388L;
    }
}
