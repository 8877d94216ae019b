/*
 * Holds the splash settings that SplashManager reads: a cache flag, whether protocol agreement is
 * required, a code filter, the tip strings, the per-load timeout, the background time limit and
 * which activity to launch. Both constructors turn on caching, protocol agreement and the
 * background timer, and set a 30000 ms background limit. The three-argument form also fills the
 * three load tip strings. SplashManager.loadConfig may instead build an instance from a cached
 * JSON string through QfqStringUtil.fromJson, and that cached copy takes priority over one passed
 * in by the caller.
 */
package app.sdk.base.splash;

import android.app.Activity;

import app.popup.TextFilter;

public class SplashConfig {

    private boolean shouldCache;

    private boolean mustAgreeProtocol ;

    private TextFilter intercept;

    private String phonePermissionTips;

    private String storagePermissionTips;

    private String loadSplashTips;

    private String reloadSplashTips;

    private String loadSplashErrorTips;

    /**
     * Milliseconds SplashManager.loadSplash waits for a primary load before reporting result 4.
     * The default of 0, or any negative value, makes loadSplash use 15000 ms instead.
     */
    private long loadSplashTimeout;

    /**
     * When false, SplashManager.isTimeoutExceeded always returns false, so coming back from the
     * background never starts a splash.
     */
    private boolean supportTimeoutStarted;

    /**
     * Milliseconds the app must spend in the background before returning to the foreground
     * launches a splash. The check is strictly greater-than, so exactly 30000 ms does not trigger.
     */
    private long maxTimeout;

    /**
     * Null means DefaultSplashActivity, which is resolved in getSplashActivity.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Same defaults as the no-argument constructor. The permission tips, filter and activity stay
     * null, and loadSplashTimeout stays 0.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips){
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public SplashConfig(){
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
    }

    public TextFilter getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setIntercept(TextFilter intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
