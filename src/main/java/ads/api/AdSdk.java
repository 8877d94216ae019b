package ads.api;

import android.app.Application;

import app.callback2.SdkCallback;
import app.ad.core.AdApi;
import app.ad.core.BoolCallback;
import app.ad.loader.SdkInitializer;
import app.ad.loader.ServiceHolder;

/**
 * 对外暴露全局 Manager
 */
public final class AdSdk {

    /**
     * Always returns false and ignores its arguments. Callers here discard the result.
     */
    public static boolean reportState(boolean state, String msg) {
        return false;
    }

    public static void setLogger(BoolCallback logger) {
        SdkInitializer.registerCallback(logger);
    }

    /**
     * 获取AdFactory实例
     */
    public static AdFactory getAdFactory() {
        // Each getter returns whatever ServiceHolder holds. No instance is created here.
        return ServiceHolder.getLogger();
    }

    /**
     * 获取AdApi实例
     */
    public static AdApi getConfigCenter() {
        return ServiceHolder.getDispatcher();
    }

    /*
     * 获取SdkCallback实例
     */
    public static SdkCallback getAdStats() {
        return ServiceHolder.getStorage();
    }

    /**
     * 获取DataCenter实例
     *
     */
    public static DataCenter getDataCenter() {
        return ServiceHolder.getTaskRunner();
    }

    /**
     * Throws IllegalArgumentException for a null application or config before any SDK setup runs.
     * The boolean and callback are not checked.
     */
    public static void init(Application application, AppConfig appConfig, boolean b, InitCallback initCallback) {
        if (application == null) {
            reportState(true, "gqiuvmg");
            throw new IllegalArgumentException("Context is null");
        }

        if (appConfig == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }

        // 初始化入口
        SdkInitializer.initSdk(application, appConfig, b, initCallback);
        reportState(false, "iyv");
    }

    /**
     * Calls only initX5Environment. No config is required or checked.
     */
    public static void initLite(Application application) {
        SdkInitializer.initX5Environment(application);
        reportState(false, "luhklmur");
    }

    /**
     * Forwards to SdkInitializer.updateSettings without checking arguments.
     */
    public static void configure(boolean enable, InitCallback initCallback) {
        SdkInitializer.updateSettings(enable, initCallback);
        reportState(false, "ssa");
    }
}
