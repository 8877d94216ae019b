/*
 * Implements AdManager on top of ad objects made by AdFactory and the shared AdCache state. Each
 * status query looks up the AdInfo that AdSelector picks for a code and asks AdCache whether a
 * fresh ad is stored under that channel, type and ad id. Most loading methods build an AdRequest
 * for the code and get an ad object from AdFactory. If that object implements AdManagerCallback,
 * it receives an AdResultListener that passes success or error on to the caller's listener;
 * otherwise the caller gets error 500.
 */
package app.ads.mediation;

import android.app.Activity;

import ads.api.AdManager;
import ads.api.AdManagerCallback;
import ads.api.BannerAd;
import ads.api.RewardAd;
import ads.api.NativeAd2;
import ads.api.RewardVideoAd;
import ads.api.VideoAd;
import ad.selection.AdSelector;
import app.ad.listener.AdResultListener;
import app.ad.loader.AdFactory;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

public class CacheAdLoader implements AdManager {
    /**
     * Passed to AdFactory for every ad it creates, and read for screen metrics in playAd and
     * showAd.
     */
    public final Activity activity;

    public CacheAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each status query passes a fixed ad type to checkCache. isAdClosed and isAdShowing use the
     * same type, so they always return the same result.
     */
    @Override
    public boolean isAdEnabled(String adCode) {
        return checkCache(adCode, 4);
    }


    @Override
    public boolean isAdLoaded(String adCode) {
        return checkCache(adCode, 3);
    }


    @Override
    public boolean isAdClosed(String adCode) {
        return checkCache(adCode, 0);
    }

    @Override
    public boolean isAdValid(String adCode) {
        return checkCache(adCode, 1);
    }

    @Override
    public boolean isAdShowing(String adCode) {
        return checkCache(adCode, 0);
    }

    @Override
    public boolean isAdCached(String adCode) {
        return checkCache(adCode, 5);
    }

    /**
     * The ad type is used twice: to pick the AdInfo and as part of the cache key, with the channel
     * as the slot id. A null ad id is replaced so that the key can still be built.
     */
    public final boolean checkCache(String adCode, int adType) {
        AdInfo adInfo = AdSelector.loadAdForPosition(adCode, adType);
        String channel = adInfo.getChannel();
        String adId = "";
        if (adInfo.getAdId() != null) {
            adId = adInfo.getAdId();
        }
        return AdCache.isCacheReady(channel, adType, adId);
    }

    @Override
    public AdManager loadAd(String adCode, AdManagerListener listener) {
        // Builds the request with interaction type 1 and gets the ad from
        // AdFactory.createRewardVideoAd, which is typed BannerAd here.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        BannerAd nativeAd = AdFactory.createRewardVideoAd(builder.interactionType(1).build(), activity);
        // Only ad objects that implement AdManagerCallback can take part. The relay listener
        // checks the caller's listener for null before each call.
        if (nativeAd instanceof AdManagerCallback) {
            ((AdManagerCallback) nativeAd).onManagerReady(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else if (listener != null) {
            // Any other ad object is reported as error 500 straight away.
            listener.onError(500, "未实现缓存加载");
        }

        return this;
    }

    @Override
    public AdManager requestAd(String adCode, AdManagerListener listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // Asks AdFactory.fetchInterstitialAd for an ad with a 1080 by 1920 view size, then passes
        // results on as loadAd does.
        VideoAd videoAd = AdFactory.fetchInterstitialAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (videoAd instanceof AdManagerCallback) {
            ((AdManagerCallback) videoAd).onManagerReady(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }

        return this;
    }


    @Override
    public AdManager destroyAd(String adCode, AdManagerListener listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // Passes results on as requestAd does, but the ad comes from AdFactory.fetchBannerAd at
        // 1080 by 1920.
        RewardVideoAd interstitialAd = AdFactory.fetchBannerAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (interstitialAd instanceof AdManagerCallback) {
            ((AdManagerCallback) interstitialAd).onManagerReady(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }

        return this;
    }

    @Override
    public AdManager preloadAd(String adCode, AdManagerListener listener) {
        // Reports error 500 at once without creating any ad.
        listener.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdManager playAd(String adCode, AdManagerListener listener) {
        try {
            int contentWidth;
            // The view width is the screen width less 76 dp in pixels, rounded by adding 0.5
            // before truncation. At 1080 px and density 3.0, 76 × 3.0 + 0.5 = 228.5 truncates to
            // 228, leaving 852 px; a height of 0 goes with it.
            contentWidth = activity.getResources().getDisplayMetrics().widthPixels;
            contentWidth -= (int) (76.0F * activity.getResources().getDisplayMetrics().density + 0.5f);
            AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(contentWidth, 0).build();
            // The ad comes from AdFactory.fetchSplashAd and is typed NativeAd2.
            NativeAd2 adSlot = AdFactory.fetchSplashAd(request, activity);

            if (adSlot instanceof AdManagerCallback) {
                ((AdManagerCallback) adSlot).onManagerReady(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // Any Throwable, such as one from the resources lookup or the factory, ends the call
            // without informing the listener, and this is returned.
            return this;
        }

        return this;
    }

    @Override
    public AdManager showAd(String adCode, AdManagerListener listener) {
        try {
            int contentWidth;
            contentWidth = activity.getResources().getDisplayMetrics().widthPixels;

            contentWidth -= (int) (76.0F * activity.getResources().getDisplayMetrics().density + 0.5f);

            AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(contentWidth, 0).build();
            // Uses the same width rule as playAd, but the ad comes from AdFactory.createContentAd
            // and is typed RewardAd.
            RewardAd contentAd = AdFactory.createContentAd(request, activity);
            if (contentAd instanceof AdManagerCallback) {
                ((AdManagerCallback) contentAd).onManagerReady(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // As in playAd, a Throwable returns this without calling the listener.
            return this;
        }

        return this;
    }
}
