/*
 * Turns a remotely loaded app JSON config into on/off switches delivered through ResultCallback.
 * fetchConfig loads the whole config through GetAppJsonConfig, requestJson picks one nested object
 * out of it by key, and requestSwitch or loadVideoType reads a single flag from that object. Each
 * load method starts its own config load, and its answer arrives only through the callback. The
 * four public boolean flags are plain fields with getters, and the load methods do not store their
 * results into them.
 */
package app.ads.config;

import app.config.callback.ConfigCallback;
import app.config2.GetAppJsonConfig;
import app.config3.JsonCallback;

import java.util.Random;

import org.json.JSONObject;

public class AdConfig {

    public boolean finishWindowEnabled;  // 是否展示 完成页 推荐广告
    public boolean videoEnabled;  //视频广告
    public boolean supportNativeAd;      //Native广告
    public boolean deepMemoryCleanEnabled;//深度清理广告
    public static final AdConfig INSTANCE = new AdConfig();

    public AdConfig() {
        new Random();
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 请求接口获取开关
     *
     * @param jsonArrayString json对象的key
     * @param key             对象里面获取开关的key
     * @param callback        回调
     */
    public void requestSwitch(String jsonArrayString, final String key, final ResultCallback callback) {
        // enable starts false and optBoolean falls back to false, so a missing nested object or a
        // missing key both report false. With a null callback the result is dropped.
        requestJson(jsonArrayString, jsonObject -> {
            boolean enable = false;
            if (callback != null) {
                if (jsonObject != null) {
                    enable = jsonObject.optBoolean(key);
                }
                callback.onResult(enable);
            }

        });
    }

    public void requestJson(String jsonKey, final JsonCallback callback){
        fetchConfig(jsonObject -> {
            if(callback != null){
                JSONObject jsonObject1 = null;
                if(jsonObject != null){
                    // optJSONObject returns null when the key is absent or not an object, so the
                    // callback receives null instead of an exception being thrown.
                    jsonObject1 = jsonObject.optJSONObject(jsonKey);
                }
                callback.onLoaded(jsonObject1);
            }
        });
    }


    /**
     * Every switch lookup passes through here, so each call makes its own loadConfig request with
     * its own callback.
     */
    public final void fetchConfig(ConfigCallback callback){
        GetAppJsonConfig.getInstance().loadConfig(callback);
    }

    /**
     * 完成页 推荐广告
     */
    public void loadFinishWindowConfig(ResultCallback callback) {
        requestSwitch("finishWindowConfig", "onoff", callback);
    }

    /**
     * native 广告
     */
    public void loadNativeAdConfig(ResultCallback callback) {
        // The config key is matched literally, spelling included.
        requestSwitch("suportNativeAd", "onoff", callback);
    }



    public void loadDeepMemoryCleanConfig(ResultCallback callback){
        // The deep-clean switch is read from the VideoType object under DEEPMEMORYCLEANUP rather
        // than from an onoff key.
        loadVideoType("DEEPMEMORYCLEANUP",callback);
    }

    /**
     * 获取视频类型开关配置
     * <p>
     * 0 表示不做操作
     * 1 表示需要观看视频
     */
    public final void loadVideoType(final String action, final ResultCallback callback) {
        requestJson("VideoType",jsonObject -> {
            if (callback != null) {
                boolean enable = false;
                if (jsonObject != null) {
                    // optInt gives 0 when the action is missing or not numeric, so only an exact 1
                    // enables. For example {"DEEPMEMORYCLEANUP":1} gives true, while 2 or an
                    // absent key gives false.
                    enable = jsonObject.optInt(action) == 1;
                }
                callback.onResult(enable);
            }
        });
    }

    public boolean isFinishWindowEnabled() {
        return finishWindowEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isSupportNativeAd() {
        return supportNativeAd;
    }

    public boolean isDeepMemoryCleanEnabled() {
        return deepMemoryCleanEnabled;
    }

}
