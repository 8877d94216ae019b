package app.ads.mediation;

import android.app.Activity;

import app.ads.sdk.api.AdFactory;
import ads.api.AdManager;
import ads.api.BannerAd;
import ads.api.FeedAd;
import ads.api.NativeAd2;
import ads.api.RewardAd;
import ads.api.RewardVideoAd;
import ads.api.SplashAd;
import ads.api.VideoAd;

import app.ads.sdk.api.loader.AdCreator;

import com.adsdk.open.core.model.AdRequest;

/**
 * Holds no state. Every method passes its arguments straight to an AdCreator call.
 */
public class GmAdFactory implements AdFactory {

    @Override
    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return AdCreator.createRewardVideoAd(request, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequest request, Activity activity) {
        return AdCreator.createContentAd(request, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdRequest request, Activity activity) {
        return AdCreator.loadSplashAd(request, activity);
    }

    @Override
    public FeedAd createFeedAd(AdRequest request, Activity activity) {
        return AdCreator.createDrawAd(request, activity);
    }

    @Override
    public SplashAd createSplashAd(AdRequest request, Activity activity) {
        return AdCreator.loadNativeAdFetch(request, activity);
    }

    @Override
    public NativeAd2 createNativeAdSized(AdRequest request, Activity activity) {
        return AdCreator.fetchNativeAd(request, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAd(AdRequest request, Activity activity) {
        return AdCreator.fetchBannerAd(request, activity);
    }

    @Override
    public SplashAd createSplashAdWithId(AdRequest request, String id, Activity activity) {
        // setParam(1) changes the caller's own request before delegating, so the caller sees the
        // change afterwards.
        request.setParam(1);
        return AdCreator.loadNativeAd(request, id, activity);
    }

    @Override
    public VideoAd createVideoAd(AdRequest request, Activity activity) {
        return AdCreator.loadInterstitialAd(request, activity);
    }

    @Override
    public VideoAd createVideoAdAlt(AdRequest request, Activity activity) {
        return AdCreator.fetchInterstitialAd(request, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAdWithIds(AdRequest request, String id, String id2, Activity activity) {
        // The first id is stored on the request as its error channel. Only the second id is passed
        // to AdCreator.
        request.setParam(1);
        request.setErrChannel(id);
        return AdCreator.loadBannerAd(request, id2, activity);
    }

    @Override
    public AdManager createAdManager(Activity activity) {
        // Only the activity is needed here; no request is involved.
        return AdCreator.createExpressAd(activity);
    }
}
