/*
 * Implements the ads.api AdFactory interface by handing every creation call to a static method of
 * app.ad.loader.AdFactory and returning that result unchanged. Most methods pass the request and
 * activity straight through. The two methods that take ids first call setParam(1), so the caller's
 * AdRequest object is changed before delegation.
 */
package app.ads.mediation;

import android.app.Activity;

import ads.api.AdFactory;
import ads.api.AdManager;
import ads.api.BannerAd;
import ads.api.FeedAd;
import ads.api.NativeAd2;
import ads.api.RewardAd;
import ads.api.RewardVideoAd;
import ads.api.SplashAd;
import ads.api.VideoAd;

import app.client.common.data.bean.AdRequest;

/**
 * Has no fields, so one instance can serve any number of calls. Every result is built in
 * app.ad.loader.AdFactory, so changes to how an ad is made belong there or in which delegate each
 * method calls.
 */
public class GmAdFactory implements AdFactory {

    @Override
    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.createRewardVideoAd(request, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.createContentAd(request, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.loadSplashAd(request, activity);
    }

    @Override
    public FeedAd createFeedAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.createDrawAd(request, activity);
    }

    @Override
    public SplashAd createSplashAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.fetchNativeAd(request, activity);
    }

    @Override
    public NativeAd2 createNativeAdSized(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.fetchSplashAd(request, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.fetchBannerAd(request, activity);
    }

    @Override
    public SplashAd createSplashAdWithId(AdRequest request, String id, Activity activity) {
        // The caller's request is changed here, so any later use of the same object sees param 1.
        // The id travels as a separate argument and is not stored on the request.
        request.setParam(1);
        return app.ad.loader.AdFactory.loadNativeAd(request, id, activity);
    }

    @Override
    public VideoAd createVideoAd(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.loadInterstitialAd(request, activity);
    }

    @Override
    public VideoAd createVideoAdAlt(AdRequest request, Activity activity) {
        return app.ad.loader.AdFactory.fetchInterstitialAd(request, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAdWithIds(AdRequest request, String id, String id2, Activity activity) {
        // The first id is stored on the request as its error channel. Only the second id is passed
        // to app.ad.loader.AdFactory.
        request.setParam(1);
        request.setErrChannel(id);
        return app.ad.loader.AdFactory.loadBannerAd(request, id2, activity);
    }

    /**
     * Unlike the other methods this receives no AdRequest, so the manager is built from the
     * activity alone.
     */
    @Override
    public AdManager createAdManager(Activity activity) {
        return app.ad.loader.AdFactory.createExpressAd(activity);
    }
}
