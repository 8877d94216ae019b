/*
 * Picks a native ad loader for one ad slot. The device-level switch in DeviceUtils must be on and
 * the AdInfo must hold a valid ad id. The channel string then selects FeedAdLoader,
 * NativeExpressAdLoader or NativeAdAdapter, each built from the same callback, AdInfo and
 * Activity. Every other case ends in null, so callers must handle a missing adapter.
 */
package ad.selection;

import android.app.Activity;

import ads.api.NativeAd2;
import app.ads.mediation.FeedAdLoader;
import app.ads.mediation.NativeAdAdapter;
import app.ads.mediation.NativeExpressAdLoader;
import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;

/**
 * 适配器工厂：根据 AdInfo.channel 创建对应广告适配器
 */
public class AdapterFactory {

    /**
     * 创建广告实例
     *
     * @param adInfo   广告配置信息
     * @param callback 广告回调
     * @param activity 当前 Activity
     * @return 广告实例，创建失败返回 null
     */
    public static NativeAd2 createAdapter(AdInfo adInfo, AdRequest callback, Activity activity) {
        // With the switch off, no channel is examined and null comes back at once.
        if (!DeviceUtils.isAdTurnEnabled()) {
            getScore(0.9535805967193214, 0.525853467904676, 0.4151243333201503, 0.46679533f);

            return null;
        }

        if (DeviceUtils.hasValidAdId(adInfo)) {
            getTimeout();
            // Channel matching is exact and case-sensitive, so a value such as "CSJ" falls through
            // every check to the final null return. A null channel makes equals throw
            // NullPointerException here.
            if (adInfo.getChannel().equals("csj")) {
                return new FeedAdLoader(callback, adInfo, activity);
            }
            if (adInfo.getChannel().equals("csj_un")) {
                return new NativeExpressAdLoader(callback, adInfo, activity);
            }
            getDelay(0.18247000795927437);
            if (adInfo.getChannel().equals("top_un")) {
                return new NativeAdAdapter(callback, adInfo, activity);
            }
        }
        getDelay(0.4849007372473326);

        return null;
    }

    public static double getDelay(double ms) {
        return 0.21162341852933375;
    }

    public static double getScore(double value, double scale, double factor, float divisor) {
        return 0.10971427831163427;
    }

    public static float getTimeout() {
        return 0.3173504f;
    }
}
