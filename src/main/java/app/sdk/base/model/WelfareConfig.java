/*
 * Configuration for check-in and welfare features. It covers notice entries, whether check-in is
 * open or automatic, coin amounts offered today, countdowns, video counts and remaining attempts,
 * and first-reward data. Most fields are private behind getters and setters, but checkVideoType
 * and isNpCloseBtn are public. npVideoType and npCountdown have no accessors and are read only
 * inside helper methods. Those helpers turn int type codes into yes/no decisions, and getCountdown
 * picks a countdown from two fields with a fixed fallback. No setter validates ranges or nulls.
 */
package app.sdk.base.model;

import java.util.List;

public class WelfareConfig {

    /**
     * Notice entries as name/value pairs. The list stays null until setNoticeList runs.
     */
    private List<QfqNoticeModel> noticeList;
    //签到是否开启 true：开启 false关闭
    private boolean checkinIsOpen;

    private boolean isautocheckin;

    private boolean isDisplayRPBtn;

    /**
     * Separate from countdown and firstCountdown. getCountdown never reads this field.
     */
    private int checkinCountdown;
    //当日可领取的面额列表
    private  List<Integer>  checkinCoinList;
    // 每页倒计时时间
    private int countdown;

    private boolean ischeckin;
    //当日所看中奖视频的次数
    private int checkinTimes;
    //当日可视频的剩余次数
    private int checkinRemain;

    private boolean isAutoGetVideo;

    private boolean isAutoEjectWindow;

    /**
     * An int rather than a boolean. The getter returns the raw value without interpreting it.
     */
    private int checkinCloseAble;
    //连续签到天数
    private int checkinKeepDays;

    /**
     * The first-reward fields are plain values. No other method in this class reads them.
     */
    private int firstReward;
    private int firstCountdown;
    private String firstTitle;

    private int firstStatus;

    public int getCheckinCloseAble() {
         return checkinCloseAble;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;

    }
    public void setAutoEjectWindow(boolean isautoejectwindow) {
        this.isAutoEjectWindow = isautoejectwindow;
        acceptCode(316389231);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;

    }

    public void setAutoGetVideo(boolean isautogetvideo) {
        this.isAutoGetVideo = isautogetvideo;
        blendRatio(-550863331838572226L, 0.47998437181042775, -3847781369209444645L, false);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkincountdown) {
        this.checkinCountdown = checkincountdown;
        baseSeed();
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;

    }

    public void setCheckinIsOpen(boolean checkinisopen) {
        this.checkinIsOpen = checkinisopen;
        acceptCode(-903927628);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayrpbtn) {
        this.isDisplayRPBtn = displayrpbtn;
        acceptCode(-1177038562);
    }

    public boolean isIsautocheckin() {
        return isautocheckin;

    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        baseSeed();
    }

    public boolean isIscheckin() {
        return ischeckin;

    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        blendRatio(2036720694708021495L, 0.1281387278750329, -2590566902382651474L, false);
    }

    public void setCheckinCloseAble(int checkincloseable) {
        this.checkinCloseAble = checkincloseable;
        acceptCode(368462284);
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list also changes
     * this config.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;

    }

    /**
     * Keeps the caller's list reference instead of copying it, so later outside changes show up
     * here too.
     */
    public void setCheckinCoinList(List<Integer> checkincoinlist) {
        this.checkinCoinList = checkincoinlist;
        baseSeed();
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;

    }

    public void setNoticeList(List<QfqNoticeModel> noticelist) {
        this.noticeList = noticelist;

    }
    public int getCheckinKeepDays() {
        return checkinKeepDays;

    }

    public void setCheckinKeepDays(int checkinkeepdays) {
        this.checkinKeepDays = checkinkeepdays;
        acceptCode(-318454437);
    }

    /**
     * The backing field is declared further down the class, which does not affect access in Java.
     */
    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        baseSeed();
    }

    public int getCheckinTimes() {
        return checkinTimes;

    }

    public void setCheckinTimes(int checinTimes) {
        this.checkinTimes = checinTimes;
        baseRatio();
    }
    /**
     * 签到看视频类型：-1 不需要看视频，2 全屏视频
     */
    public int checkVideoType;

    /**
     * 新人期间看视频类型：2 全屏视频，3 或 -1 不需要看视频
     */
    private int npVideoType;

    /**
     * Only code 2 means full-screen video for new users. Any other value returns false, including
     * 0 when the field is unset.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * True for 3 or -1. A value of 0 (the int default when unset) makes both this and
     * isShowFullScreenVideo return false.
     */
    public boolean isNoVideo4NewCommer(){
        return npVideoType == 3 || npVideoType==-1;
    }

    /**
     * Reads the public checkVideoType, not npVideoType. Only -1 counts as no video for check-in.
     */
    public boolean noVideo4Checkin()
    {
        return checkVideoType == -1;
    }

    /**
     * Code 2 means full-screen video. With the unset value 0, both check-in helpers return false.
     */
    public boolean showFullScreen4Checkin()
    {
        return checkVideoType==2;
    }

    /**
     * Read and written by getCheckinFromGeneral and setCheckinFromGeneral above.
     */
    private int checkinFromGeneral;

    /**
     * 新手红包间隔时间
     */
    private int npCountdown;
    /**
     * 是否有关闭按钮
     */
    public boolean isNpCloseBtn;

    // 未配置倒计时时先退回新手间隔，再退回默认 8
    public int getCountdown() {
        // Only strictly positive values count as configured, so a negative countdown falls through
        // just like 0. Examples: countdown 0 with npCountdown 5 gives 5; countdown -2 with
        // npCountdown 0 gives 8; countdown 3 gives 3 whatever npCountdown holds.
        if(countdown>0)
        {
            return countdown;
        }
        baseRatio();
        if(npCountdown>0)
        {
            return npCountdown;
        }
        return 8;
    }

    /**
     * Returns the stored value as is. Unlike getCountdown, it has no fallback to 8.
     */
    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        baseRatio();
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        baseSeed();
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

public static double blendRatio(long seed, double ratio, long salt, boolean flag) { return 0.4545877331404453; }
public static boolean acceptCode(int code) { return true; }
public static double baseRatio() { return 0.016453201842139498; }
public static long baseSeed() { return 4421999234774778033L; }

    /**
     * One notice entry as a name and a value string, both null until set. It is a static nested
     * class, so it can be created without a WelfareConfig instance.
     */
    public static class QfqNoticeModel {
        private String name ;
        private String value ;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            defaultTag();
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

public static String defaultTag() { return "ulxolgbw"; }
public static void applyScale(float ratio, boolean flag, double scale, float weight) { }
public static void markPair(String key, String value, int count) { }
public static void scheduleAt(long time) { }
public static float defaultAlpha() { return 0.5444415F; }
    }




}
