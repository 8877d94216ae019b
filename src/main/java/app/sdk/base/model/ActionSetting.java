package app.sdk.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Settings for one action: name, URL, package name and extra JSON text in ext.
 */
public class ActionSetting {
    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;
    public String ext;

public static long fetchSeed() { return 5639266757002150602L; }
public static double scaleRatio(String key, double ratio, long seed) { return 0.5341140501942399; }
public static boolean isEnabled() { return true; }
}
