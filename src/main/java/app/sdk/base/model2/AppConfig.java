/*
 * Holds app-wide feature flags, intervals, ad codes and a link as a mutable bean with a plain
 * getter and setter for each value and no validation. The constructor sets defaults for only some
 * fields; the rest keep Java defaults (false, 0 or null) until a setter runs. Many setters also
 * call one of the static helpers near the middle of the class, but those return fixed values that
 * are discarded, so a setter's only lasting effect is its field write. No field is final and
 * nothing synchronizes access, so every holder of one instance sees the same mutable state.
 */
package app.sdk.base.model2;

public class AppConfig {
    private boolean autoShowWithdrawDialog;
    private boolean hideInteractionAfterSigning;
    private boolean isNativeWithdraw;
    private boolean showFullScreenInstead ;
    private boolean autoPlayVideoTheNextDay;
    private boolean hasWalkNotice;
    private boolean resNotice;
    private boolean supportWriteCalendar;
    private boolean openSplash2;
    private int splash2Time;
    /**
     * Never set by the constructor, so it reads 0 until setExpiredAt is called; the class does not
     * record what unit or epoch the value uses.
     */
    private long expiredAt;
    private boolean onSwitch;
    private int pullUpNumber;
    /**
     * The constructor writes 30 * 60, giving 1800; no unit is recorded in this class.
     */
    private int pullUpInterval;
    /**
     * Only a getter exists and the constructor leaves this null, so no code in this class ever
     * gives it a value and getUserLabelAnchor returns null.
     */
    private String userLabelAnchor;
    private String floatEntrance;
    private boolean showFloatPacket;
    private String fragmentPackAdCode;
    private int intervalUploadBatteryStatus;
    private boolean isSupportAutoSign;
    private boolean showInteractionAfterDialogClose;
    private boolean gdtHideInteractionAfterSigning;
    private boolean isGuide;
    private String calendarDeeplink;
    private String newcomerAdCode;
    private int speedUpInterval;
    private boolean showInteractionAfterSplash;

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    /**
     * Defaults to 3 in the constructor; the setter accepts any int, including zero or negative
     * values.
     */
    private int maxPacketTimes;
    private boolean openModuleSplash;
    /**
     * Not set by the constructor, so getTabClickInterval returns 0 until the setter runs.
     */
    private int tabClickInterval;

    /**
     * Assigns defaults to thirteen fields: onSwitch and resNotice false, pullUpNumber 10,
     * pullUpInterval 1800, splash2Time 30, openModuleSplash true, speedUpInterval 240,
     * maxPacketTimes 3, isNativeWithdraw, showFullScreenInstead and autoShowWithdrawDialog true,
     * autoPlayVideoTheNextDay false, fragmentPackAdCode "reward" and isSupportAutoSign true. The
     * interleaved helper calls return constants that are dropped, so the finished object depends
     * only on these assignments, not on their order.
     */
    public AppConfig() {
        dummyRatio(0.7699670645831871, false, 1873066454, 6192654858861877564L);
        // False is already the default for a boolean field, so this line and the resNotice
        // assignment leave the value unchanged.
        this.onSwitch = false;
        this.pullUpNumber = 10;
        dummyNoop(true, 0.7226679976738128, true);
        this.pullUpInterval = 30 * 60;
        dummyRatio(0.5022474049693336, true, 556855987, 5111803352340442299L);
        this.resNotice = false;
        dummyString(false, false, -6883480888512612189L, 0.4586463600729962);
        this.splash2Time = 30;
        dummyFlag(0.38463748f, false, -3360361827079348662L);
        this.openModuleSplash = true;
        dummyCode(-5944367106456052853L, 6750524478374893099L, 0.6027478433719053);
        this.speedUpInterval = 240;
        dummyNoop(true, 0.7718837802109006, false);
        this.maxPacketTimes = 3;
        this.isNativeWithdraw = true;
        dummyRatio(0.8817486530485743, false, -576026078, 2922237111783916266L);
        this.showFullScreenInstead = true;
        this.autoShowWithdrawDialog = true;
        dummyRatio(0.3573755605557828, true, 503504361, -4895028076557235604L);
        this.autoPlayVideoTheNextDay = false;
        dummyRatio(0.30811179319862936, true, 215977324, 1398336529088168191L);
        this.fragmentPackAdCode = "reward";
        dummyRatio(0.16259287498052977, false, 1612621333, 3168773523072974408L);
        this.isSupportAutoSign = true;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        dummyFlag(0.8859992f, false, 3591016346362784959L);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    /**
     * Ignores all four arguments and always returns the same double; it writes no state, so each
     * call that discards its result leaves the object exactly as it was.
     */
    public static double dummyRatio(double base, boolean enable, int offset, long seed) {
        return 0.7007355803087468;
    }

    /**
     * Returns one fixed string whatever the arguments are, with no side effects.
     */
    public static String dummyString(boolean enable, boolean reverse, long seed, double ratio) {
        return "jqwjnkjm";
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean dummyFlag(float base, boolean enable, long seed) {
        return true;
    }

    /**
     * Returns one fixed int for any inputs and touches no state.
     */
    public static int dummyCode(long first, long second, double ratio) {
        return 687604258;
    }

    /**
     * Has an empty body, so a call to it does nothing.
     */
    public static void dummyNoop(boolean first, double ratio, boolean second) {}

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        dummyRatio(0.6305822637847288, false, 2031643099, -2128938690616466495L);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Stores the value as given; nothing here bounds it against the constructor default of 3.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        dummyString(true, true, 1245963632064763723L, 0.3283754498831696);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        dummyString(false, true, -6321149498971750226L, 0.4563564833002316);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        dummyFlag(0.85035837f, true, 2879186164649426898L);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        this.isNativeWithdraw = nativeWithdraw;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        dummyString(false, false, -445954727575496168L, 0.5535444157666916);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        dummyString(true, false, -1041582029922928173L, 0.8127237638131406);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Overwrites the constructor default of 30 with any int, including 0 or a negative value.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        dummyNoop(false, 0.8964357357192444, true);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Stored as-is, with no check that the value lies in the future or is non-zero.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        dummyFlag(0.6310566f, true, 7085643154887695535L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        dummyString(false, false, -7184824373115410531L, 0.3273442716904006);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        dummyNoop(false, 0.39976721339793386, false);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        dummyRatio(0.7015652180213602, true, -1877997574, 3949672843580919017L);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Replaces the default of 10 without a range check; the trailing helper call has no effect.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        dummyFlag(0.83155036f, false, -112106534092278271L);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Accepts any int, so a caller can replace the default 1800 with 0 or a negative value.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        dummyCode(5637459036831331795L, -9099795571794853891L, 0.7794056995475535);
    }

    public String getFloatEntrance() {
        return floatEntrance;

    }

    /**
     * Accepts null, which getFloatEntrance then returns unchanged.
     */
    public void setFloatEntrance(String str) {
        this.floatEntrance = str;
        dummyCode(-1699283795860388123L, -4391214996844063963L, 0.8460743151133527);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        dummyString(true, false, 4143645279428189094L, 0.7112898857759432);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * A null argument replaces the "reward" default, and getFragmentPackAdCode then returns null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        dummyFlag(0.91400605f, false, -7815065870298470203L);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    /**
     * The constructor defaults this to true, so only a call with false changes what
     * isSupportAutoSign reports.
     */
    public void setSupportAutoSign(boolean supportAutoSign) {
        this.isSupportAutoSign = supportAutoSign;
        dummyString(true, true, -3518038269007920166L, 0.7505267244872311);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        dummyCode(2807922574448417386L, 5761424436658845167L, 0.6834827040450092);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        dummyNoop(false, 0.1947768929554904, true);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    /**
     * This setter sits apart from its getter, but it writes the same field that
     * isShowInteractionAfterSplash reads.
     */
    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        dummyCode(4814288429771328144L, 7004921937740965706L, 0.07935682174228087);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    /**
     * The default is true, so only passing false changes what isOpenModuleSplash returns.
     */
    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        dummyCode(-5938850143079750757L, 2063324504702099522L, 0.19812997340871097);
    }
}
