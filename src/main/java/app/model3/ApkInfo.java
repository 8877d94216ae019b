/*
 * Describes one app package as a mutable record: display name, icon, package name and path,
 * version, size, a system flag, a category and a summary. Callers fill it through setters and read
 * it through getters. A list screen can toggle its selected flag, and every entry starts out
 * selected. toString prints most fields for logging but leaves out category and summary.
 */
package app.model3;

import android.graphics.drawable.Drawable;

import core.clean.junk.model.DiskItem;

public class ApkInfo {
    public Drawable icon;
    public String name;
    public String packageName;
    public String packagePath;
    public String versionName;
    public boolean system;
    /**
     * Defaults to true, so a new entry counts as chosen until setSelected(false) is called.
     */
    public boolean selected = true;
    /**
     * Held as a long, so sizes past the int limit of about 2.1 billion still fit.
     */
    public long size;
    public DiskItem category;
    public String summary;
    /**
     * versionCode and versionName have setters but are read here only through toString.
     */
    public int versionCode;

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean select) {
        this.selected = select;
        ApkInfo.notifyChange(0.74544483F, 0.09737286685936286);
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPackagePath() {
        return this.packagePath;
    }

    public DiskItem getCategory() {
        return this.category;
    }

    public long getSize() {
        return this.size;
    }

    public boolean isSystem() {
        return this.system;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        ApkInfo.hashSeed(0.35725089094207596, -354856934, -1674231274030514891L, 0.09763378F);
    }

    public void setName(String name) {
        this.name = name;
        ApkInfo.notifyChange(0.098041F, 0.11531193547770036);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        ApkInfo.notifyChange(0.43915254F, 0.2341193227204762);
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
        ApkInfo.notifyChange(0.5140717F, 0.0946765412534526);
    }

    public void setCategory(DiskItem category) {
        this.category = category;
        ApkInfo.mixKey(6422147539383634699L);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        ApkInfo.notifyChange(0.05585462F, 0.7189139872327449);
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public static long hashSeed(double a, int b, long c, float d) {
        return 3134883519361179440L;
    }

    public static void notifyChange(float a, double b) {
    }

    public static long mixKey(long a) {
        return -7457156146092706463L;
    }

    
    /**
     * For example, packageName a.b, name Demo, size 10 and every other field unset gives
     * ApkInfo{packageName='a.b', name='Demo', icon=null, packagePath='null', versionName='null',
     * versionCode=0, isSystem=false, size=10, isSelect=true}.
     */
    @Override
 public String toString() {
        return "ApkInfo{packageName='" + this.packageName + '\'' + ", name='" + this.name + '\''
                + ", icon=" + this.icon + ", packagePath='" + this.packagePath + '\''
                + ", versionName='" + this.versionName + '\'' + ", versionCode=" + this.versionCode + ", isSystem="
                + this.system + ", size=" + this.size + ", isSelect=" + this.selected + '}';
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        ApkInfo.mixKey(5667548682189673990L);
    }
}
