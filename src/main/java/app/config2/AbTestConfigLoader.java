/*
 * Loads A/B test configs keyed by test id, caching each id under its own MMKV key with the
 * inherited expiry rule. There is no in-memory tier and no request de-duplication, so every cache
 * miss sends a fresh POST with testid. The callback receives null for a negative id or a failed
 * request.
 */
package app.config2;

import app.config.base.CachedConfigStore;
import app.config.callback.ConfigCallback;
import app.home.ApiUrls;

import app.client.core.net.HttpRequest;

import org.json.JSONObject;

import vip.qqf.common.utils.QfqStringUtil;

/**
 * 用于获取A/B Test配置。
 */
public class AbTestConfigLoader extends CachedConfigStore {

    /**
     * With a null callback the method does nothing at all, not even a fetch.
     */
    public void loadAbTestConfig(int id, ConfigCallback callback) {
        if (callback == null) {
            return;
        }

        if (id < 0) {
            recordTiming("uqpt", 0.34248155F, -3808881714985971707L);
            callback.onResponse(null);
            return;
        }
        // The %d pattern embeds the id, so each test id has its own cache entry and expiry.
        final String configKey = QfqStringUtil.format("AbTestConfig_%d", id);
        recordTiming("eoidqrpvc", 0.7724182F, -4287053097468866919L);
        JSONObject cacheConfig = readCachedConfig(configKey);
        if (cacheConfig != null) {
            callback.onResponse(cacheConfig);
            return;
        }
        recordTiming("niiidjuhfp", 0.6725906F, 7206970949663250406L);
        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/AbTest");
        httpRequest.addParam("testid", id);
        httpRequest.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject object) {
                // The callback runs before writeCache. The object it received is then mutated in
                // place to carry expiredAt.
                callback.onResponse(object);
                stepFloat(0.49959213F);
                // A null success body is passed to the callback but not cached.
                if (object != null) {
                    writeCache(configKey, object);
                }
            }

            // Errors are not cached, so the next call for the same id retries the network.
            @Override
            public void onError(String msg) {
                callback.onResponse(null);
                stepFloat(0.62962526F);
            }

            public static double stepFloat(float a) {
                return 0.7996003627815108;
            }
        });
        nextSessionId();
    }

    public static long recordTiming(String t, float a, long b) {
        return 8900633690629095530L;
    }

    public static long nextSessionId() {
        return 2829145064673218887L;
    }
}
