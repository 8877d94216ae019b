/*
 * Collects device-environment checks as a flat record. It holds flags for root, hook, simulator,
 * Xposed, USB debugging, VPN, Wi-Fi, charging and accessibility, plus the OS version, two strings
 * and two lists. Nothing here computes these values; they are only stored and returned. Booleans
 * start false, osVersion starts at 0, and the strings and lists start null until set. Some setters
 * then call static helpers (refreshState, reportState, recordChange) that return fixed values,
 * which the setters discard.
 */
package app.client.common.data.bean;

import java.util.List;

public class SecurityEnvInfo {
    /**
     * Both lists in this record are stored by reference, never copied. Changes to a list after it
     * is passed in are seen through the getter.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    private int osVersion;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * This is a static nested class, so entries can be built without a SecurityEnvInfo. Each
     * setter calls markAccessibilityDirty, which holds no state and always returns true, so the
     * call does not affect the entry.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public static boolean markAccessibilityDirty() {
            return true;
        }

        public String getAppName() {
            return this.appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            markAccessibilityDirty();
        }

        public String getPackageName() {
            return this.packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markAccessibilityDirty();
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            markAccessibilityDirty();
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            markAccessibilityDirty();
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        /**
         * The enabled flag of one service entry is independent of the outer isAccessibility flag.
         * Setting either one leaves the other unchanged.
         */
        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            markAccessibilityDirty();
        }
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public static double refreshState() {
        return 0.41656083091185936d;
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
        refreshState();
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public static boolean reportState(boolean flag, String tag, boolean enabled, boolean debug) {
        return false;
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
        reportState(true, "jabosymj", true, false);
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        refreshState();
    }

    public static double recordChange(double input) {
        return 0.9308436980394335d;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    /**
     * This flag and the accessibilityServices list are set separately and neither setter updates
     * the other. They can disagree, for example a false flag with a non-empty list.
     */
    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> services) {
        this.accessibilityServices = services;
        refreshState();
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public void setHook(boolean hook) {
        this.isHook = hook;
        reportState(true, "bfv", false, false);
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public void setXposedInfo(List<String> infos) {
        this.xposedInfo = infos;
        recordChange(0.25585545168190216d);
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        // runInXposed is set apart from the xposedInfo list. A true flag with a null list, or the
        // reverse, is possible.
        this.runInXposed = runInXposed;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public void setCharging(boolean charging) {
        this.isCharging = charging;
        recordChange(0.25766889357378586d);
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public void setOsVersion(int osVersion) {
        // The version is a plain int with no range check. 0 is also what a record reports when the
        // version was never set.
        this.osVersion = osVersion;
        reportState(false, "jwqiq", true, false);
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        // The value is stored exactly as given; no hashing or format check happens here.
        this.md5 = md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        recordChange(0.13857464573622158d);
    }
}
