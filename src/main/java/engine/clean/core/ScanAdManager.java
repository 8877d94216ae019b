package engine.clean.core;

import engine.clean.core.manager.AdManager;
import engine.clean.core.manager.CacheManager;
import engine.clean.core.manager.CleanManager;

/** Hands the clean screens the engine's managers: junk files, app memory, battery-draining apps. */
public class ScanAdManager {

    public static CleanManager getCleanManager() {
        return new CleanManager();
    }

    public static CacheManager getCacheManager() {
        return new CacheManager();
    }

    public static AdManager getManager() {
        return new AdManager();
    }
}
