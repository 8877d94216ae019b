package app.util;

import android.app.Application;

import ads.api.AdSdk;

public class AppInitializer2 {

    public static void init(Application app) {
        // A null application skips ad SDK initialisation entirely.
        if (app == null) {
            return;
        }

        AdSdk.initLite(app);

    }
}
