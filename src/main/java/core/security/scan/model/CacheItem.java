package core.security.scan.model;

import android.graphics.drawable.Drawable;

/** One installed or running app, as the memory, app and virus scans list it. */
public class CacheItem {

    public final String packageName;
    public String name;
    public Drawable icon;
    public String summary;
    public boolean system;

    public CacheItem(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }
}
