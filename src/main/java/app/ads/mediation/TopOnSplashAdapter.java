/*
 * Adapts a TopOn splash ad to the app's SplashAd contract, loading through the shared AdCache and
 * showing into a container the caller supplies. loadSplash stores the container, rejects it if not
 * visible, and asks the cache to load with this adapter as delegate. loadAd builds an ATSplashAd
 * sized to the screen, whose listener reports only load success, failure and timeout. showAd swaps
 * in a second listener through reflection for show, click and dismiss, then shows the ad once. The
 * container, splashAd and shown fields are shared between these calls, so loadSplash must set
 * container before loadAd runs.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.api.AdManagerCallback;
import ads.api.SplashAd;
import app.adrecord.AdRecordManager;
import app.ad.listener.AdResultListener;
import ad.selection.DeviceUtils;
import ad.selection.LogUtils;

import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

/**
 * TopOn(Mediation) 开屏广告适配器。
 */
public class TopOnSplashAdapter
        extends AdController
        implements SplashAd, AdManagerCallback, AdCache.AdDelegate<ATSplashAd, SplashAd.SplashListener> {

    /**
     * Cache keyed by channel, type code 1 and the slot's ad id, or an empty string when the id is
     * null.
     */
    public AdCache adLoader;
    /**
     * Set by loadSplash. loadAd sizes it, and load-error callbacks post through it when it is
     * present.
     */
    public ViewGroup container;
    public ATSplashAd splashAd;
    /**
     * Set after the first show. It stops repeated shows and gates onSplashShown.
     */
    public boolean shown = false;

    public TopOnSplashAdapter(AdRequest ctx, AdInfo adInfo, String placement, Activity activity) {
        super(ctx, adInfo, activity, false);
        traceTiming(-2137727853921512743L, -3902873959508400210L, 0.8411437631734927, 0.35761732F);
        traceState(-1163048282, 0.3857693F, -1436285775, 986034628714097084L);

        // The report and the cache both use type code 1 for splash.
        reportBuilder = AdReport.create(ctx, 1, getAdSlot());
        traceTiming(-6633811020393249576L, 8619801145072381615L, 0.11162273804307898, 0.20559978F);
        adLoader = new AdCache<>(getAdSlot().getChannel(), 1,
                getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
    }

    /**
     * Listener for show time, bound to the caller's SplashListener. Its load callbacks stay empty
     * because loading is handled by the listener built in loadAd.
     */
    public final ATSplashExListener createSplashListener(final SplashAd.SplashListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean bool) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.d("", "" + getAdSlot().getAdId() + " splash:" + atAdInfo.toString());
                LogUtils.d("Splash_TopOn", "");
                String showId = atAdInfo.getShowId();
                // Ecpm is turned into a string for records, and the platform code comes from the
                // network firm id. Platform, placement, the top_un ext value and ecpm go to the
                // report builder only when that code is non-empty.
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                traceLabel();
                if (!DeviceUtils.isEmptyString(platform)) {
                    reportBuilder.platform(platform)
                            .codeId(atAdInfo.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                traceShow("", 1439803503768365965L, true);
                // onAdClick builds its session id from the same platform and show id, so the show
                // and click records match.
                String sessionId = resolveSessionId(platform, showId);
                AdRecordManager.getInstance().recordShow(sessionId,
                        3, ecpm, platform);
                reportAdEventWithId("", "", "", sessionId);
                if (listener != null) {
                    traceLabel();
                    // only report once show() has been called
                    if (shown) {
                        listener.onSplashShown(null, String.valueOf(atAdInfo.getEcpm()));
                    }
                }
                traceShow("gmylex", 5586982366496350417L, true);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // The listener is told of the click before it is recorded with type 3, the same
                // type used for the show record.
                reportAdEvent("", "onAdClicked", "");
                if (listener != null) {
                    traceLabel();
                    listener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                traceLabel();
                String platform = DeviceUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                AdRecordManager.getInstance().recordClick(resolveSessionId(platform, showId),
                        3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.d("Splash_TopOn", "onAdDismiss");
                traceLabel();
                // A dismissal is reported as onAdTimeOver and forwarded as onTimeout, whatever
                // caused it.
                reportAdEvent("", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onTimeout();
                }
                traceLabel();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static String traceLabel() {
                return "";
            }

            public static void traceShow(String tag, long value, boolean flag) {
            }
        };
    }

    @Override
    public void onLoadError(int code, String msg, SplashAd.SplashListener listener) {
        // Reports onError and passes 12100, the message and the placement to onSplashFailed.
        // Unlike the reward adapter, nothing is released here.
        reportAdEvent("", "onError", msg);
        traceState(194345709, 0.68900776F, -1345372488, 1981917541378870197L);
        if (listener != null) {
            listener.onSplashFailed(12100, msg, getPlacement());
        }
    }

    @Override
    public void showAd(ATSplashAd ad, SplashAd.SplashListener listener) {
        // Only the first call shows the ad; later calls do nothing because shown stays true.
        if (!shown) {
            try {
                traceState(-1792723857, 0.75017345F, 1880596641, 4942925226078986644L);
                // Replaces the ad's private mListener with the show-time listener, because the
                // listener given at construction handles only loading. If the field is missing or
                // inaccessible, the stack trace is printed and the ad is still shown with its
                // original listener.
                Field splashListenerField = ad.getClass().getDeclaredField("mListener");
                splashListenerField.setAccessible(true);
                ATSplashExListener atSplashExListener = createSplashListener(listener);
                splashListenerField.set(ad, atSplashExListener);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                traceFallback();
                e.printStackTrace();
            }
            LogUtils.d("Splash_TopOn", "showAd in");
            traceTiming(9043324910897350949L, 1947120226765845538L, 0.9613474019917613, 0.71364546F);
            ad.show(getActivity(), container);
            // shown is set after show returns, and onAdShow reads it before calling onSplashShown.
            shown = true;
        }
    }

    @Override
    public void onManagerReady(@NonNull AdResultListener f) {
        // Loads through the cache at once, with no wait for SDK config.
        adLoader.loadWithCallback(this, f);
        traceFallback();
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        // Passes timeout false, so pending cache work is cancelled before the new load.
        loadSplash(container, listener, false);
    }

    @Override
    public void loadAd(final AdCache.AdLoadCallback<ATSplashAd> callback) {
        LogUtils.d("Splash_TopOn", "loadAdAsync");
        traceState(-1165955819, 0.6684512F, 2040327616, 1223287146381693330L);
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean bool) {
                if (callback != null) {
                    traceLabel("");
                    callback.onAdLoaded(getAdSlot().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (callback != null) {
                    traceLabel("");
                    String errMsg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                    // With a container, the error is posted to its view queue and reaches the
                    // callback on the UI thread. Without one, the callback is called directly.
                    ViewGroup container = getContainer(TopOnSplashAdapter.this);
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    traceRetry(0.9778837754958538, 8237918217958405262L);
                                    callback.onAdLoadError(12100, errMsg);
                                }
                            }

                            public static String traceRetry(double value, long seed) {
                                return "";
                            }
                        });
                    } else {
                        traceLabel("");
                        callback.onAdLoadError(12100, errMsg);
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout follows the same posting rule as onNoAdError, with an empty message.
                if (getContainer(TopOnSplashAdapter.this) != null) {
                    traceLabel("mgec");
                    getContainer(TopOnSplashAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                tracePost();
                                callback.onAdLoadError(12100, "");
                            }
                        }

                        public static String tracePost() {
                            return "";
                        }
                    });
                } else {
                    traceLabel("");
                    if (callback != null) {
                        callback.onAdLoadError(12100, "");
                    }
                }
                traceLabel("");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static String traceLabel(String tag) {
                return "";
            }
        }, 10000, null); //拉取超时时间
        traceFlag(0.7916531400732847, 0.29568592069716304, 2014380723);
        // container must already be set by loadSplash. Its layout params take the full display
        // size, for example 1080 by 2340 pixels, and the same numbers go into the key_width and
        // key_height local extras.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        traceState(-902126394, 0.41750658F, 1524328627, 7584553977693336098L);
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", layoutParams.width);
        localMap.put("key_height", layoutParams.height);
        localMap.put("ad_click_confirm_status", true);
        traceValue();
        // Local extras are set before loadAd, so the load request carries the size and the click
        // confirmation flag.
        splashAd.setLocalExtra(localMap);
        splashAd.loadAd();
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashAd.SplashListener listener, boolean timeout) {
        reportAdEvent("", "OnAdRequest", "");
        traceValue();
        // The container is stored before the visibility check. An invisible container fails at
        // once with 12100 and no cache load.
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
            traceState(1884508786, 0.56880677F, -56789546, -5060502448142726370L);
            listener.onSplashFailed(12100, "启动图容器必须可见", getPlacement());
            return;
        }
        traceFallback();
        // With timeout false, pending cache work is cancelled before the delegate load.
        if (!timeout) {
            adLoader.cancel();
        }
        adLoader.loadWithDelegate(this, listener);
        traceFlag(0.9842526202369826, 0.44239072142649305, 87212506);
    }

    /**
     * These static accessors let anonymous callbacks read the container and the shown flag.
     */
    public static ViewGroup getContainer(final TopOnSplashAdapter topOnSplashAdapter) {
        return topOnSplashAdapter.container;
    }

    public static boolean isShown(final TopOnSplashAdapter topOnSplashAdapter) {
        return topOnSplashAdapter.shown;
    }

    public static double traceState(int first, float value, int second, long seed) {
        return 0.4665078254654219;
    }

    public static double traceTiming(long first, long second, double value, float ratio) {
        return 0.22243669153158563;
    }

    public static boolean traceFlag(double first, double second, int code) {
        return true;
    }

    public static double traceValue() {
        return 0.9754794242980852;
    }

    public static double traceFallback() {
        return 0.8601270582236591;
    }
}
