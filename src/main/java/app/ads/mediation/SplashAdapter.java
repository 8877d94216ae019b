/*
 * Loads a splash ad through TTAdNative into a caller's container. loadSplash checks that the SDK
 * manager exists and that the container is visible, then builds an AdSlot. SplashLoadListener
 * handles the result, retrying through showSplash until maxRetry attempts have failed. The public
 * fields are state shared with that listener and with its interaction listener.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.api.SplashAd;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

/**
 * 开屏广告适配器
 * 
 * 提供开屏广告的加载和展示功能。
 */
public class SplashAdapter extends AdController implements SplashAd {

    /**
     * Counted by SplashLoadListener. With maxRetry 2, the first error raises it to 1 and retries,
     * and the second raises it to 2 and fails.
     */
    public int retryCount = 0;
    public int maxRetry = 2;
    /**
     * Set by SplashInteractionListener so that onSplashShown reaches the caller at most once.
     */
    public boolean splashShown = false;

    /**
     * 构造函数
     */
    public SplashAdapter(AdRequest appConfig, AdInfo adInfo, 
                          String placement, Activity activity) {
        super(appConfig, adInfo, placement, activity, false);
    }

    /**
     * 创建广告槽位参数
     */
    public final AdSlot createSlot(AdRequest appConfig, String adCode) {
        // The slot asks for one ad, with 1080 by 1920 image and express sizes, orientation 1 and
        // the user id from appConfig.
        return new AdSlot.Builder()
                .setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(appConfig.getUserId())
                .build();
    }

    @Override
    public void showSplash(ViewGroup adContainer, @NonNull final SplashAd.SplashListener splashListener) {
        // Also the retry entry point used by SplashLoadListener; preload is always false here.
        loadSplash(adContainer, splashListener, false);
    }
    
    @Override
    public void loadSplash(ViewGroup adContainer, @NonNull final SplashAd.SplashListener splashListener, boolean preload) {
        // The report builder is recreated on every load, including retries.
        reportBuilder = AdReport.create(adInfo, 1, getAdSlot());
        // Each check fails through onSplashFailed with 2100 and returns before any request is
        // made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportAdEvent("QFQSplashAd", "onError", "qfq\u5c1a\u672a\u521d\u59cb\u5316");
            splashListener.onSplashFailed(2100, "\u542f\u52a8\u56fe\u5f02\u5e38",
                getPlacement());
            return;
        }
        
        if (adContainer.getVisibility() != View.VISIBLE) {
            reportAdEvent("QFQSplashAd", "onError", "\u5bb9\u5668view\u4e0d\u53ef\u89c1");
            splashListener.onSplashFailed(2100, "\u542f\u52a8\u56fe\u5bb9\u5668\u5fc5\u987b\u53ef\u89c1",
                getPlacement());
            return;
        }
        
        TTAdManager adManager = AdSdkManager.getInstance().getAdManager();
        TTAdNative adNative = adManager.createAdNative(getActivity());
        reportAdEvent("QFQSplashAd", "OnAdRequest", "");

        String adCode = getAdSlot().getAdId();
        AdSlot adSlot = createSlot(adInfo, adCode);
        // The request passes 5000 as its timeout argument. All results arrive in a new
        // SplashLoadListener bound to this adapter, container and listener.
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this, adContainer, splashListener),
                5000);
    }

}
