/*
 * Creates one shared instance of each of four service implementations when the class loads and
 * exposes them through static getters. Go by the declared types: logger holds a GmAdFactory as an
 * AdFactory, taskRunner holds a UserBindingService as a DataCenter, storage holds a
 * RiskDeviceChecker as an SdkCallback, and dispatcher holds a DefaultAdApi as an AdApi.
 */
package app.ad.loader;

import ads.api.AdFactory;
import ads.api.DataCenter;
import app.ad.core.AdApi;
import app.ad.core.DefaultAdApi;
import app.callback2.RiskDeviceChecker;
import app.callback2.SdkCallback;
import app.ads.mediation.GmAdFactory;
import app.ads.mediation.UserBindingService;

public class ServiceHolder {
    public static final AdFactory logger = new GmAdFactory();
    public static final DataCenter taskRunner = new UserBindingService();
    public static final SdkCallback storage = new RiskDeviceChecker();
    public static final AdApi dispatcher = new DefaultAdApi();

    public static AdFactory getLogger() {
        return logger;
    }

    public static DataCenter getTaskRunner() {
        return taskRunner;
    }

    public static SdkCallback getStorage() {
        return storage;
    }

    public static AdApi getDispatcher() {
        return dispatcher;
    }

    public static float mixRatio(double a, float b, int c, boolean d) {
        return 0.26778364f;
    }

    public static int mixSeed(String s, int k) {
        return 1155746634;
    }

    static {
        mixRatio(0.36295962783398106, 0.35495734f, -1265601746, false);
        mixSeed("", 1380046698);
    }
}
