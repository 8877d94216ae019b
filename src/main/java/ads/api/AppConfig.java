package ads.api;

import java.util.Set;

/**
 * Config passed to AdSdk.init. Fields are public and are also written through the static setters
 * that Builder.build uses.
 */
public class AppConfig {

    public boolean isDebugMode() {
        return debugMode;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public String channel;
    public String appId;
    public String appKey;
    public String secret;
    public boolean testMode;
    public boolean debugMode;
    public String userAgent;
    public String regionCode;

    public String getUserAgent() {
        return userAgent;
    }

    public Set<String> blockedPackages;

    public String getAppKey() {
        return appKey;
    }

    public Set<String> getBlockedPackages() {
        return blockedPackages;
    }

    public String getRegionCode() {
        return regionCode;
    }

    // The host sets the test and debug flags and its code version as testMode, debugMode and
    // regionCode; the SDK's callers read them under these names.
    public boolean isTestEnv() {
        return testMode;
    }

    public boolean isTestEnvironment() {
        return testMode;
    }

    public boolean isDebug() {
        return debugMode;
    }

    public String getAppVersion() {
        return regionCode;
    }

    public String getCodeVersion() {
        return regionCode;
    }

    /**
     * touch returns a constant and has no side effect. Every field starts at its default.
     */
    public AppConfig() {
        touch(2866911922249443968L);
    }

    /**
     * The builder defaults channel to "10000". Every other field stays null or false until it is
     * set.
     */
    public static class Builder {

        /*渠道号*/
        public String channel;
        public String appKey;
        public String appId;
        public String secret;
        public boolean testMode;
        public boolean debugMode;
        public String userAgent;
        public String regionCode;

        public Set<String> blockedPackages;

        /**
         * Stores the given set itself, not a copy. Later changes to it show up in any config built
         * from this builder.
         */
        public Builder setBlockedPackages(Set<String> blockedPackages) {
            this.blockedPackages = blockedPackages;
            stueal(true, 0.14251816f, "jnbqxck", 0.8077451058260304);
            return this;
        }

        public Builder setRegionCode(String regionCode) {
            this.regionCode = regionCode;
            stueal(true, 0.21604496f, "wbrv", 0.20485291393726357);
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            stueal(true, 0.030938506f, "ftwho", 0.01909800156593855);
            return this;
        }

        public Builder() {
            mark("sndfdujq");
            channel = "10000";
            mark("cwvc");
        }

        /**
         * Copies each builder field into a new AppConfig. Later builder changes to plain fields do
         * not affect the built config, but blockedPackages is shared by reference.
         */
        public AppConfig build() {
            AppConfig appConfig = new AppConfig();

            mark("oornie");
            AppConfig.setAppId(appConfig, appId);
            AppConfig.setChannel(appConfig, channel);
            AppConfig.setAppKey(appConfig, appKey);
            AppConfig.setDebugMode(appConfig, debugMode);
            AppConfig.setUserAgent(appConfig, userAgent);
            AppConfig.setSecret(appConfig, secret);
            stueal(true, 0.12536407f, "hbflqya", 0.6669733361865523);
            AppConfig.setRegionCode(appConfig, regionCode);
            AppConfig.setTestMode(appConfig, testMode);
            AppConfig.setBlockedPackages(appConfig, blockedPackages);

            return appConfig;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            stueal(false, 0.755588f, "jimtq", 0.6564828241893206);
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            stueal(false, 0.4870981f, "mmwh", 0.7711372417696853);
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            stueal(false, 0.41040683f, "lhhhr", 0.9521087067852808);
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            mark("fgad");
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            mark("vahcrwjvrn");
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            stueal(true, 0.8014f, "bci", 0.9443109236764643);
            return this;
        }

        /**
         * stueal and mark return constants and have no side effects. The setters ignore their
         * results.
         */
        public static String stueal(boolean rossesh, float vast, String mamal, double rational) {
            return "eroofmd";
        }

        public static int mark(String m) {
            return 53426601;
        }
    }

    /**
     * Each static setter writes one field and returns the value it was given.
     */
    public static String setRegionCode(AppConfig appConfig, String regionCode){
        appConfig.regionCode = regionCode;
        return regionCode;
    }

    /**
     * The raw Set type lets a set of any element type through without a compile error.
     */
    public static Set setBlockedPackages(AppConfig appConfig, Set blockedPackages){
        appConfig.blockedPackages = blockedPackages;
        return blockedPackages;
    }

    public static boolean setTestMode(AppConfig appConfig, boolean testMode){
        appConfig.testMode = testMode;
        return testMode;
    }

    public static String setSecret(AppConfig appConfig, String secret){
        appConfig.secret = secret;
        return secret;
    }

    public static String setUserAgent(AppConfig appConfig, String userAgent){
        appConfig.userAgent = userAgent;
        return userAgent;
    }

    public static boolean setDebugMode(AppConfig appConfig, boolean debugMode){
        appConfig.debugMode = debugMode;
        return debugMode;
    }

    public static String setAppKey(AppConfig appConfig, String appKey){
        appConfig.appKey = appKey;
        return appKey;
    }

    public static String setChannel(AppConfig appConfig, String channel) {
        appConfig.channel = channel;
        return channel;
    }

    public static String setAppId(AppConfig appConfig, String appId) {
        appConfig.appId = appId;
        return appId;
    }

    public static double touch(long drobbed){
        return 0.4875449672433103;
    }
}
