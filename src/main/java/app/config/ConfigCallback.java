package app.config;

import platform.base.module.model.AppConfig;

/**
 * 获取配置结果回调
 */
public interface ConfigCallback {
    /**
     * ConfigManager always passes a non-null config to this callback.
     */
    void onConfigLoaded(AppConfig config);
}
