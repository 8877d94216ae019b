/*
 * Singleton loader for the pull-up app config, tying NetworkConfigLoader to its own path and cache
 * key so that every getInstance caller shares one loader state.
 */
package app.config2;

import app.config.base.NetworkConfigLoader;

/**
 * PullUpAppConfigConfig2 配置。
 */
public class PullUpAppConfig2 extends NetworkConfigLoader {

    public static final PullUpAppConfig2 instance = new PullUpAppConfig2();

    public static PullUpAppConfig2 getInstance() {
        return instance;
    }

    @Override
    public String getUrlPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }
}
