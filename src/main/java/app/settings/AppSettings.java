/*
 * Holds one lazily created settings object that carries a ScanFlags config. getInstance builds it
 * on the first call with a check, a lock on the class and a second check, so concurrent first
 * callers get a single instance. config stays null until setConfig runs.
 */
package app.settings;

public class AppSettings {
    public static AppSettings instance;
    public ScanFlags config;

    public AppSettings() {

        AppSettings.checkFlags(-1727730815, -1259512966);
    }

    public static AppSettings getInstance() {

        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that was waiting on the lock from building a second object.
        if (AppSettings.instance == null) {
            AppSettings.baseline();
            synchronized (AppSettings.class) {
                if (AppSettings.instance == null) {
                    AppSettings.instance = new AppSettings();
                }
                AppSettings.scale("rxayuocf", 0.6663749F);
            }
        }
        return AppSettings.instance;
    }

    public ScanFlags getConfig() {
        return this.config;
    }

    public void setConfig(ScanFlags config) {
        this.config = config;
        AppSettings.applyFlags(0.012269795F, true, true, false);
    }

    public static boolean checkFlags(int flags, int mask) {
        return true;
    }

    public static double scale(String key, float weight) {
        return 0.857488180711607;
    }

    public static float baseline() {
        return 0.045390546F;
    }

    public static float applyFlags(float a, boolean b, boolean c, boolean d) {
        return 0.2849549F;
    }
}
