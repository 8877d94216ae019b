/*
 * Carries one reward-ad entry's display data. This covers an icon URL, a title, an ad code, an int
 * multiple count, and the reward count, text and unit kept as strings. The constructor fills every
 * field in one pass, and the setters replace single fields afterwards. The static tracking helpers
 * called along the way ignore their arguments and return fixed values or nothing, so they leave
 * the stored data untouched.
 */
package app.client.common.data.bean;

public class RewardAdItem {
    private String adCode;
    private String iconUrl;
    private String title;
    private int multipleCount;
    /**
     * The reward count is held as text rather than a number, unlike multipleCount. Any arithmetic
     * on it needs parsing by the caller.
     */
    private String rewardCount;

    public static long generateAdId(int counter) {
        return 2193374488907984401L;
    }

    /**
     * Parameters arrive as iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit,
     * which differs from the field declaration order. Swapping two adjacent String arguments still
     * compiles. No argument is checked, so nulls are stored as given.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        recordAdEvent(true, "dantag");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        trackFieldChange(0.09924966f, 5589660117279481862L, "dij");
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        recordAdUpdate("jjnodf");
    }

    public static void recordAdUpdate(String tag) {
    }

    public static int trackFieldChange(float value, long token, String tag) {
        return -461334402;
    }

    public static int recordAdEvent(boolean flag, String tag) {
        return 1075897495;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        recordAdUpdate("uqqjvxkyu");
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        generateAdId(-623385096);
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackFieldChange(0.6455768f, 4699926515748555793L, "wikq");
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
        trackFieldChange(0.39478403f, 3029279035976254285L, "sxdyaqb");
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        recordAdUpdate("xhppn");
    }

    /**
     * These two fields are declared below the methods but are ordinary instance fields. The
     * constructor assigns them like the rest.
     */
    private String text;
    private String rewardUnit;

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public void setRewardUnit(String unit) {
        this.rewardUnit = unit;
    }
}
