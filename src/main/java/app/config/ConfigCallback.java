/*
 * Callback contract through which a loaded AppConfig is handed back to whoever asked for it.
 */
package app.config;

import app.sdk.base.model2.AppConfig;

/**
 * 获取配置结果回调
 */
public interface ConfigCallback {
    void onConfigLoaded(AppConfig config);
}
