package app.config.callback;

import org.json.JSONObject;

/**
 * 网络数据回调
 */
public interface ConfigCallback {
    /**
     * 网络数据回调
     * 如果有网络请求，无论请求成功、请求失败或者其他原因，都应该回调。
     * @param config 当前配置对象
     */
     void onResponse(JSONObject config);
}
