/*
 * Holds one configuration object, created by the static initializer when the class loads and
 * returned by getInstance. The enabled flag starts false, and nothing in this class sets it.
 */
package app.config4;

import app.config2.AbTestConfigLoader;

public class AppConfig extends AbTestConfigLoader {
    public boolean enabled;
    public static volatile AppConfig instance;

    public static AppConfig getInstance() {
        return AppConfig.instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static float defaultScale() {
        return 0.16815495F;
    }

    public AppConfig() {
        super();
        AppConfig.defaultScale();
    }

    static {
        AppConfig.instance = new AppConfig();
    }
}
