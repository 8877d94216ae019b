/*
 * Starts ad loads for six ad kinds (splash, interaction, full-screen, video, feed and native
 * feed), each through its own AdManager method, and retries failures on the main thread. Each
 * public loadX entry calls loadXAd with a retry count of 0. loadXAd first asks the matching
 * isXBlocked check and skips the request when that check returns true. Otherwise it creates a
 * fresh AdManager from AdSdk's factory and passes it an AdLoadCallback. On error the callback
 * reposts the same request through the shared main-looper handler after loadTimeout milliseconds.
 * Exceptions in the load and check paths are swallowed, so callers get no failure signal.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import ads.api.AdManager;
import ads.api.AdSdk;

public class AdLoader {
    /**
     * Bound to the main looper, so the delayed retries that AdLoadCallback.onError posts run on
     * the UI thread whatever thread reported the error.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds between a failed load and its retry, set to 3000 in the static block
     * and read through getLoadTimeout. It is not final, so it can be changed at runtime.
     */
    public static long loadTimeout;

    static {
        traceFlag(0.3248485157548655, "sgp", -7218158215189647594L);
        loadTimeout = 3000L;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getLoadTimeout() {
        return loadTimeout;
    }

    /**
     * Builds a new AdManager on every call, so each load or check works with its own instance; no
     * manager is cached here.
     */
    public static AdManager getAdManager(Activity activity) {
        return AdSdk.getAdFactory().createAdManager(activity);
    }

    /**
     * 开屏广告
     */
    public static void loadSplash(Activity activity, String id) {
        // Passes 0 as the retry budget, which becomes AdLoadCallback.maxRetry. With 0, the
        // retryCount < maxRetry test in onError fails at once and no retry is scheduled.
        loadSplashAd(activity, id, 0);
        traceStamp();
    }

    public static void loadSplashAd(Activity activity, String id, int retryCount) {
        try {
            // The request is skipped when isSplashBlocked returns true, which happens only when
            // the manager reports isAdValid for this id. A check that throws counts as not
            // blocked.
            if (activity != null && !isSplashBlocked(activity, id)) {
                traceLabel("xgkirh", 0.6084259F, false);
                // A null id is sent to the SDK as an empty string rather than ending the load.
                if (id == null) {
                    id = "";
                }
                AdManager adManager = getAdManager(activity);
                if (adManager != null) {
                    // Splash ads go through preloadAd. The callback's type tag "splash" lets a
                    // retry pick the same method again.
                    adManager.preloadAd(id, new AdLoadCallback(activity, "splash", retryCount));
                }
            }
        } catch (Exception e) {
            traceLabel("fvaepdaxoc", 0.53199816F, true);
        }
    }

    /**
     * Returns false when no manager is available or the query throws, so a failed check never
     * stops a load.
     */
    public static boolean isSplashBlocked(Activity activity, String id) {
        try {
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                traceLabel("fqvxxv", 0.36393583F, true);
                return adManager.isAdValid(id);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 插屏广告
     */
    public static void loadInteraction(Activity activity, String id) {
        loadInteractionAd(activity, id, 0);
        traceFlag(0.883825947582407, "nfgulmljs", -4499167618151244068L);
    }

    public static void loadInteractionAd(Activity activity, String id, int retryCount) {
        try {
            // Interaction loads stop when the activity is null or when isInteractionBlocked
            // reports isAdLoaded for the id.
            if (activity == null || isInteractionBlocked(activity, id)) {
                traceStamp();
                return;
            }
            if (id == null) {
                id = "";
            }
            traceFlag(0.2161262669279066, "sitke", -2475302391316372286L);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                // Interaction ads go through loadAd. The marker after the try runs only when this
                // path completes without an exception.
                adManager.loadAd(id, new AdLoadCallback(activity, "interaction", retryCount));
            }
        } catch (Exception e) {
            return;
        }
        traceValue(0.80379283F, "psffqnurfj");
    }

    public static boolean isInteractionBlocked(Activity activity, String id) {
        try {
            AdManager adManager = getAdManager(activity);
            traceLabel("ohnkav", 0.89419174F, false);
            if (adManager != null) {
                return adManager.isAdLoaded(id);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 全屏视频
     */
    public static void loadFullScreen(Activity activity, String id) {
        loadFullScreenAd(activity, id, 0);
        traceFlag(0.9953184626441122, "sqbdgnaxt", 3809659622944830339L);
    }

    public static void loadFullScreenAd(Activity activity, String id, int retryCount) {
        try {
            // Full-screen loads use requestAd and are skipped when isAdCached reports true. The
            // catch block here is empty, so the final marker also runs after an exception.
            if (activity == null || isFullScreenBlocked(activity, id)) {
                traceValue(0.34877646F, "osutu");
                return;
            }
            if (id == null) {
                id = "";
            }
            traceStamp();
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.requestAd(id, new AdLoadCallback(activity, "fullscreen", retryCount));
            }
        } catch (Exception e) {
        }
        traceStamp();
    }

    public static boolean isFullScreenBlocked(Activity activity, String id) {
        try {
            AdManager adManager = getAdManager(activity);
            traceValue(0.4005497F, "qalqdo");
            if (adManager != null) {
                return adManager.isAdCached(id);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 视频广告
     */
    public static void loadVideo(Activity activity, String id) {
        loadVideoAd(activity, id, 0);
        traceValue(0.30560708F, "cbksnpxxq");
    }

    public static void loadVideoAd(Activity activity, String id, int retryCount) {
        try {
            // Video loads go ahead only for a non-null activity that isVideoBlocked does not
            // block, meaning isAdEnabled returned false. The request goes through destroyAd, and
            // the early return means the final marker runs only on the skipped path.
            if (activity != null && !isVideoBlocked(activity, id)) {
                if (id == null) {
                    id = "";
                }
                traceLabel("rfw", 0.14369267F, false);
                AdManager adManager = getAdManager(activity);
                if (adManager != null) {
                    adManager.destroyAd(id, new AdLoadCallback(activity, "video", retryCount));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        traceStamp();
    }

    public static boolean isVideoBlocked(Activity activity, String id) {
        try {
            AdManager adManager = getAdManager(activity);
            traceFlag(0.5507400687281031, "ohampxnuj", -7685579536179372940L);
            if (adManager != null) {
                return adManager.isAdEnabled(id);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 信息流广告
     */
    public static void loadFeed(Activity activity, String id) {
        loadFeedAd(activity, id, 0);
        traceValue(0.44131953F, "fkcxsiinl");
    }

    public static void loadFeedAd(Activity activity, String id, int retryCount) {
        try {
            // Feed loads use playAd and stop when the activity is null or when isAdClosed reports
            // true for the id.
            if (activity == null || isFeedBlocked(activity, id)) {
                traceLabel("pntca", 0.44121486F, false);
                return;
            }
            if (id == null) {
                id = "";
            }
            traceLabel("tcq", 0.20498925F, true);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.playAd(id, new AdLoadCallback(activity, "feed", retryCount));
            }
        } catch (Exception e) {
            return;
        }
        traceStamp();
    }

    public static boolean isFeedBlocked(Activity activity, String id) {
        try {
            AdManager adManager = getAdManager(activity);
            traceLabel("htyl", 0.4071738F, false);
            if (adManager != null) {
                return adManager.isAdClosed(id);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 原生广告
     */
    public static void loadNativeFeed(Activity activity, String id) {
        loadNativeFeedAd(activity, id, 0);
        traceValue(0.8871592F, "estrkpmpa");
    }

    public static void loadNativeFeedAd(Activity activity, String id, int retryCount) {
        try {
            // Native feed differs from the other kinds here: a null or empty id ends the load
            // instead of being replaced by "". The id is also stored in the callback, so a retry
            // sends the same id.
            if (activity == null || TextUtils.isEmpty(id) || isNativeFeedBlocked(activity, id)) {
                return;
            }
            traceFlag(0.7440337936005631, "gctpl", -5717108806589288912L);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.showAd(id, new AdLoadCallback(activity, "nativeFeed", id, retryCount));
            }
        } catch (Exception e) {
            return;
        }
        traceLabel("exukh", 0.09306067F, true);
    }

    /**
     * Returns false without touching the SDK when the activity is null or the id is empty;
     * otherwise it returns isAdShowing.
     */
    public static boolean isNativeFeedBlocked(Activity activity, String id) {
        try {
            if (activity != null) {
                if (!TextUtils.isEmpty(id)) {
                    traceValue(0.9651266F, "cuoqcm");
                    AdManager adManager = getAdManager(activity);
                    if (adManager != null) {
                        return adManager.isAdShowing(id);
                    }
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        traceLabel("kedyl", 0.7709083F, false);
        return false;
    }

    // No-op markers; their return values are unused.
    public static String traceLabel(String label, float value, boolean flag) {
        return "qwhvjjka";
    }

    public static String traceValue(float value, String label) {
        return "ujtin";
    }

    public static long traceStamp() {
        return -157610209443294875L;
    }

    public static boolean traceFlag(double value, String label, long code) {
        return false;
    }

    /**
     * Listener for one ad request. It holds the activity weakly, so a pending retry does not keep
     * a finished activity alive, and it remembers the type tag and id needed to repeat the
     * request.
     */
    public static class AdLoadCallback implements AdManager.AdManagerListener {
        public final String adType;
        public final WeakReference<Activity> activityRef;
        /**
         * Number of retries already scheduled. onError increments it after each post, and nothing
         * resets it.
         */
        public int retryCount = 0;
        /**
         * Upper bound on scheduled retries, filled from the retryCount argument of the loadXAd
         * methods.
         */
        public final int maxRetry;
        public final String adId;

        public AdLoadCallback(Activity activity, String type, int maxRetry) {
            // Used by every type except native feed. The id is fixed to "", which matches what
            // loadByType sends for those types.
            this(activity, type, "", maxRetry);
            traceCode(1594195527, "xkysbgo", 0.21164807742236458);
        }

        public AdLoadCallback(Activity activity, String type, String adId, int maxRetry) {
            traceCode(-423871922, "dufxo", 0.5589767332130468);
            traceCode(-1543530840, "kucgf", 0.47166402101530247);
            this.activityRef = new WeakReference<>(activity);
            this.adType = type;
            this.maxRetry = maxRetry;
            this.adId = adId;
            traceCode(1605536066, "yvfn", 0.44100471969067045);
        }

        @Override // ads.api.AdManager.AdManagerListener
        public void onSuccess() {
            // Success is only logged; nothing resets retryCount or notifies the caller.
            Log.i("QfqAdCacheUtil", "cache onSuccess:" + this.adType);
            traceCode(1778365515, "jpb", 0.589031156495339);
        }

        @Override // ads.api.AdManager.AdManagerListener
        public void onError(int errorCode, String errorMsg) {
            // Worked example with maxRetry 2: the first error posts a retry and sets retryCount to
            // 1, the second posts another and sets it to 2, and a third error does nothing. The
            // error code and message are ignored.
            if (this.retryCount < this.maxRetry) {
                traceCode(1463858548, "rej", 0.3053487415978615);
                // The retry reuses this same callback object, so retryCount carries over across
                // attempts.
                AdLoader.getMainHandler().postDelayed(() -> loadByType(), AdLoader.getLoadTimeout());
                traceCode(-869451349, "llmew", 0.14800318274262358);
                this.retryCount++;
            }
        }

        private void loadByType() {
            // If the activity has been collected by the time the delayed retry runs, the retry is
            // dropped silently.
            Activity activity = this.activityRef.get();
            if (activity == null) {
                traceState(false, false, 0.5515291F, "adfqpsme");
                return;
            }
            // The retry creates a new manager rather than reusing the one from the first attempt.
            AdManager adManager = AdSdk.getAdFactory().createAdManager(activity);
            traceCode(-305495478, "wlgwygdnuu", 0.3312136619665331);
            String str = this.adType;
            // Maps the type tag back to the SDK method used by the matching loadXAd. Only native
            // feed resends its stored id; the other types send "". An unknown tag does nothing.
            switch (str) {
                case "nativeFeed":
                    adManager.showAd(this.adId, this);
                    break;
                case "splash":
                    traceCode(459725571, "gitk", 0.5525208202941889);
                    adManager.preloadAd("", this);
                    break;
                case "feed":
                    adManager.playAd("", this);
                    break;
                case "fullscreen":
                    traceState(true, false, 0.94206816F, "dpxwcin");
                    adManager.requestAd("", this);
                    break;
                case "video":
                    adManager.destroyAd("", this);
                    break;
                case "interaction":
                    adManager.loadAd("", this);
                    traceState(false, false, 0.04912424F, "dbjnxcb");
                    break;
                default:
                    break;
            }
            traceCode(1763895611, "sqa", 0.40126301906831574);
        }

        // No-op markers; their return values are unused.
        public static int traceCode(int code, String label, double value) {
            return 875877027;
        }

        public static boolean traceState(boolean first, boolean second, float value, String label) {
            return false;
        }
    }
}
