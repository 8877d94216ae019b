/*
 * Carries two scan readiness flags: a new object is ready but not loaded. The fields are public,
 * so other code can change them directly.
 */
package app.settings;

public class ScanFlags {
    public boolean ready;
    public boolean loaded;


    public boolean getLoaded() {
        return this.loaded;
    }

    public boolean getReady() {
        return this.ready;
    }

    public static double configure(String key, double weight) {
        return 0.9536034461819859;
    }

    public ScanFlags(){
        super();
        ScanFlags.configure("iinolrrux", 0.22130150998149356);
        this.ready = true;
        this.loaded = false;
    }
}
