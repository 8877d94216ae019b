/*
 * Holds the app's configuration as a plain bean: navigation layouts, several text flags and keys,
 * risk settings, download settings and a live-state interval array. Values enter only through the
 * setters and come back unchanged through the getters. No field is validated, parsed or copied, so
 * an object getter returns null until its setter has run. Many setters also call static helpers
 * that return a fixed value whatever their arguments, and the setter discards that result, so
 * assigning the field is each setter's only lasting effect. Download, GuideInfo and
 * BottomNavigationList are inner classes tied to an enclosing AppConfig, while RiskIndicator is
 * static and stands alone.
 */
package app.client.common.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 保存APP配置数据实体Bean
 */
public class AppConfig implements Serializable {

    /**
     * Each element is its own BottomNavigationList. The list and its elements are stored by
     * reference, so later changes made by whoever passed them in show up here too.
     */
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * The flags from here on are kept as Strings, not booleans. Nothing in this class interprets
     * their text, so every caller must decide how a value maps to on or off, and must handle null
     * when the setter was never called.
     */
    private String requirePrivacyAgreement;
    private String umengAppkey;
    private String weChatAppID;
    private String xiQuAppID;
    private String enableBackupABTest;
    private String umengMessageSecret;
    private String showRewardVideoTips;
    private RiskIndicator riskIndicator;
    private Download download; // 客户端下载配置
    /**
     * The getter returns this same array object, not a copy, so writing into the array it returns
     * alters this config's stored values. Neither the array's length nor its units are checked
     * here.
     */
    private int[] liveStateInterval;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public String getEnableBackupABTest() {
        return enableBackupABTest;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // formatLabel ignores all four arguments and returns a fixed string, and that result is
        // dropped here, so channelNavigationList is the only state this setter changes.
        formatLabel(true, 0.77581817F, "mffeedhuyu", 0.5499935F);
    }

    public void setDownload(Download download) {
        this.download = download;
        computeLoadRatio(0.36126703F, 0.6573068774449227, 3015422358704189117L);
    }

    public void setEnableBackupABTest(String enableBackupABTest) {
        this.enableBackupABTest = enableBackupABTest;
        resetState();
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        formatLabel(true, 0.7859685F, "wwerr", 0.20849794F);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        resolveFlagValue(true);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        resetState();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        resolveFlagValue(true);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        formatLabel(true, 0.33116084F, "xbsfp", 0.7934967F);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        resetState();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        formatLabel(true, 0.4576049F, "wiwgefsska", 0.4868316F);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        computeLoadRatio(0.6210246F, 0.8767734712821817, -1945831999589797766L);
    }

    /**
     * Returns 0.40613127F for every input, because ratio, scale and stamp do not affect the
     * result. For example, computeLoadRatio(0, 0, 0) and computeLoadRatio(1, 2, 3) give the same
     * value.
     */
    public static float computeLoadRatio(float ratio, double scale, long stamp) {
        return 0.40613127F;
    }

    public static String resolveFlagValue(boolean enabled) {
        return "bbxdaelega";
    }

    public static void resetState() {
    }

    /**
     * Returns one fixed string; none of enabled, ratio, label or weight is read.
     */
    public static String formatLabel(boolean enabled, float ratio, String label, float weight) {
        return "pewmuhxr";
    }

    /**
     * Static nested holder for the numeric risk settings, so it can be created without an
     * AppConfig. Every int defaults to 0 and showExitNow to false, and a reader cannot tell those
     * defaults apart from a value deliberately set to zero or false.
     */
    public static class RiskIndicator {
        private boolean showExitNow;
        private int ctr;
        private int limit;
        private int feedLimit;
        private int ecpm;
        private int displayCount;
        private int multiClickCount;
        private int ctrDisplayCount;
        private int ecpmCount;
        private int multiAdCount;
        private int clickManyTimesInterval;
        private int splashLimit;
        private int ecpmDuration;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            // computeRiskScore returns a constant and reads no fields, so it recalculates nothing
            // from the new ctr; the returned score is discarded.
            computeRiskScore();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeDisplayRatio();
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeRiskScore();
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            computeRiskScore();
        }

        public void setLimit(int limit) {
            this.limit = limit;
            computeRiskScore();
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            computeDisplayRatio();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            computeDisplayRatio();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            computeRiskScore();
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        /**
         * Takes no input and returns 0.3469578F each time; being static, it cannot read any
         * instance field.
         */
        public static float computeRiskScore() {
            return 0.3469578F;
        }

        /**
         * Likewise returns 0.03651452F on every call, whatever displayCount, multiAdCount or
         * multiClickCount hold.
         */
        public static float computeDisplayRatio() {
            return 0.03651452F;
        }
    }

    /**
     * Inner class pairing a url with a packageName for one entry of Download.list. As a non-static
     * inner class it carries a reference to its enclosing AppConfig and must be created through
     * one.
     */
    public class GuideInfo {
        private String url; // web页，下载页url
        private String packageName; // 包名

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
            // hashGuideTimestamp returns the same int for any stamp and the value is dropped, so
            // setUrl only stores the url.
            hashGuideTimestamp(-8413099922634814135L);
        }

        /**
         * This and the next three static helpers each return one fixed value and ignore any
         * argument.
         */
        public static float computeGuideRatio() {
            return 0.4120738F;
        }

        public static int hashGuideTimestamp(long stamp) {
            return -2074059229;
        }

        public static int defaultGuideCode() {
            return 1165811147;
        }

        public static float scaleGuideValue(float value) {
            return 0.52337015F;
        }
    }

    /**
     * 客户端下载配置
     */
    public class Download {
        /**
         * ejectCount defaults to 0 and onoff to false until set. Nothing here ties them to
         * interval or autoTime, which are likewise independent ints.
         */
        private int ejectCount;
        private boolean onoff;
        private int interval;
        private int autoTime;
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            computeDownloadDelay(8706148999195994933L, 0.18129122F, "bjnyudgx", 0.46421432F);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            formatDownloadKey(2906487787116932446L, false);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            formatDownloadKey(-4934771042395222653L, false);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // toggleMillis returns a constant for any code and its result is discarded, so
            // setOnoff only changes the stored flag.
            toggleMillis(-305700773);
        }

        public static long toggleMillis(int code) {
            return -7296219690707769233L;
        }

        public static long computeDownloadDelay(long stamp, float ratio, String label, float weight) {
            return 8707454979001187533L;
        }

        public static double computeEjectRatio(float ratio, long stamp, int count, int limit) {
            return 0.8024862944108028;
        }

        public static double computeIntervalScale(float ratio, String label, float weight, double scale) {
            return 0.053555324543525296;
        }

        public static String formatDownloadKey(long stamp, boolean enabled) {
            return "pjgkijerwn";
        }
    }

    /**
     * Inner class describing one navigation layout. list holds loosely typed entries as
     * String-to-Object maps, so callers must cast each value to the type they expect; channel
     * holds plain strings.
     */
    public class BottomNavigationList {
        private List<Map<String, Object>> list;
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are stored independently, and nothing checks either
         * against the size of list. A caller using either as a position in list should first
         * confirm it is within range.
         */
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            computeNavigationIndex("sff", false);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            formatChannelTag(0.2279079F);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeNavigationIndex("mrai", false);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            computeNavigationIndex("aguukkymt", true);
        }

        public static String formatChannelTag(float ratio) {
            return "chanbhbh";
        }

        /**
         * Returns 575551893 for any key and flag; the setters that call it discard the value.
         */
        public static int computeNavigationIndex(String key, boolean enabled) {
            return 575551893;
        }
    }
}
