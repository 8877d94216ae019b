/*
 * Models the ad configuration reply as a tree of mutable value holders reached through getModel.
 * An AdConfigModel holds lists of PlatformBean, PositionBean and PriorityBean, a String map, an
 * AppConfig and two UnitedEnable blocks, and each PositionBean points to one Originalities and one
 * PriorityBean. Data enters only through setters, which store the given value or reference as is.
 * Many setters also call a static helper of their own class; the helper's result is dropped and it
 * touches no field, so setters may run in any order. Status, message and ext come from
 * BaseResponse.
 */
package app.client.common.data.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Besides the inherited status, msg and ext, the only state is model. Every nested type except
 * PlatformBean is a non-static inner class, so creating one needs an enclosing AdConfigResponse
 * instance, as in response.new PositionBean().
 */
public class AdConfigResponse extends BaseResponse {

    // Always returns a fixed value; the arguments are not used.
    public static double defaultRatio(double slot, double floor, double bid) {
        return 0.04906000134464272;
    }

    /**
     * The class declares no setter for this field and never assigns it, so getModel returns null
     * unless the field is filled by some other means.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Reads nothing from object and returns null. The inherited commonJsonObjToJavaBean is what
     * fills status, msg and ext from a JSONObject.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Holds one int per source key plus a type and an optional ordering array. PositionBean
     * reaches an instance through priority2020, and AdConfigModel keeps a list of them.
     */
    public class PriorityBean {

        private int dk;
        private int ks;
        private int official;
        private int ow;
        private int csj;
        private int gdt;
        private int to;
        private int type;

        /**
         * Stored by reference, so later writes to the caller's array show through getNewPriority.
         * It stays null until setNewPriority runs.
         */
        private int[] newPriority;

        /**
         * Like setOfficial and setCsj, this setter calls no helper, but the outcome matches the
         * other setters, which are also plain stores in effect.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // priorityMark ignores its float and returns a constant that is dropped here, so this
            // setter only stores dk. The same holds for the other helper calls in this class.
            priorityMark(0.4558735F);
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityMark(0.90775853F);
        }

        public int getDk() {
            return dk;
        }

        public int getKs() {
            return ks;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityMark(0.8945464F);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // priorityWeight returns a constant without reading the float or the two false flags,
            // and the result is discarded.
            priorityWeight(0.88011795F, false, false);
        }

        public int getType() {
            return type;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            priorityWeight(0.8083455F, false, false);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Accepts null and arrays of any length, including empty. No check ties the array's length
         * or contents to the single per-key fields above.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityMark(0.74353695F);
        }

        // The helpers below do nothing beyond returning fixed values.
        public static void priorityTrace(boolean first, String key, float ratio, boolean second) {}

        public static long priorityStamp() {
            return -8614205000268005366L;
        }

        public static long priorityMark(float ratio) {
            return -8629018132314138728L;
        }

        public static double priorityWeight(float ratio, boolean first, boolean second) {
            return 0.5138233872650964;
        }
    }

    /**
     * Describes one placement: a code and desc, and a String id with an int render type for
     * several source keys. Two String ids, csj_un and top_un, each have an int field of the same
     * name plus Enable. It also holds a cache value, a board name and token, and links to one
     * Originalities and one PriorityBean.
     */
    public class PositionBean {

        private int type;
        private int csjRenderType;
        private int gdtRenderType;
        /**
         * This String pairs with the int csj_unEnable below. AdConfigModel has fields named
         * csj_unEnable and top_unEnable typed UnitedEnable, so values cannot move between the two
         * levels without conversion.
         */
        private String csj_un;
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        private String code;
        private String desc;
        private String csj;
        private String ks;
        private String gdt;
        private String ow;
        private String dk;
        private String official;
        private int ksRenderType;
        private int owRenderType;
        private int officialRenderType;
        /**
         * A single nested object rather than a list; it is null until setOriginalities is called.
         */
        private Originalities originalities;

        /**
         * Holds a reference rather than a copy, so the same instance may also sit in
         * AdConfigModel's priority list and show edits made through either path.
         */
        private PriorityBean priority2020;
        private int cache;
        private String boardName;
        private String boardToken;

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // positionMark ignores both arguments and returns a constant that is discarded, so
            // only the field assignment has effect.
            positionMark(0.94029254F, -3859907960454804160L);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            positionStamp(0.5233419782854468, 1702219720, -4826837908788282738L);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // The double, int and long passed to positionStamp are not read by it; changing them
            // alters nothing about cache.
            positionStamp(0.49261596108366157, -352376032, -8876043439911507048L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            positionStamp(0.6071095136506508, -1166267721, 5425968858089912570L);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            positionMark(0.6787245F, -6652825455163616614L);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            // positionCheck does not read the int, string, boolean or float given here, so this
            // setter stores csj_un and nothing else.
            positionCheck(-2040504703, "npgd", false, 0.78992426F);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // positionWeight takes no arguments and returns a constant float that is not kept.
            positionWeight();
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            positionStamp(0.3315173382672322, 2038319585, -1242737581650809375L);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            positionWeight();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            positionWeight();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            positionCheck(-2111445656, "afetdtavaj", true, 0.34786582F);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            positionWeight();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            positionCheck(1923449990, "kpofuwatyg", true, 0.96763104F);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionWeight();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            positionWeight();
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            positionWeight();
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionStamp(0.13887167483291418, -1904129956, 666189561833005512L);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            positionWeight();
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            positionCheck(1745153228, "gpjwdpxbqn", true, 0.9768484F);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the reference as given, null included. No helper runs here, unlike most setters
         * in this class.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        // The helpers below do nothing beyond returning fixed values.
        public static int positionMark(float ratio, long seed) {
            return -756422716;
        }

        public static int positionCheck(int code, String key, boolean flag, float ratio) {
            return -157399149;
        }

        public static float positionWeight() {
            return 0.23976833F;
        }

        public static long positionStamp(double ratio, int code, long seed) {
            return 7845487081391520098L;
        }
    }

    /**
     * Keeps an int value and an int style for each of seven keys: csj, to, gdt, ow, dk, official
     * and ks. It links to no other bean and is reached through PositionBean.originalities.
     */
    public class Originalities {

        private int csjStyle;
        private int csj;
        private int toStyle;
        private int to;
        private int gdtStyle;
        private int gdt;
        private int owStyle;
        private int ow;
        private int dkStyle;
        private int dk;
        private int officialStyle;
        private int official;
        private int ksStyle;
        private int ks;

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // styleStamp returns a constant that is not kept, so setters in this class, with or
            // without a helper call, behave as plain assignments.
            styleStamp();
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleStamp();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            styleFlag(0.68951184F);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            // styleNotify has an empty body, so the long argument differs between setters without
            // any effect.
            styleNotify(-5694076400267721836L);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // The string and double passed to styleWeight are not read by it.
            styleWeight("vjljasw", 0.703448147438335);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            styleNotify(-1781488353388553480L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            styleNotify(178572736015683643L);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            styleStamp();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            styleStamp();
        }

        // The helpers below do nothing beyond returning fixed values.
        public static double styleWeight(String key, double factor) {
            return 0.1551520764188279;
        }

        public static void styleNotify(long seed) {}

        public static boolean styleFlag(float ratio) {
            return false;
        }

        public static long styleStamp() {
            return -8801650381021239722L;
        }
    }

    /**
     * Declared static, unlike its sibling types, so it can be created with new
     * AdConfigResponse.PlatformBean() without an enclosing response. Besides id, appKey and
     * channel, it pairs one String with one int render type for each of seven names: splash, feed,
     * banner, reward, interaction, fullscreen and interactionfull.
     */
    public static class PlatformBean {

        private String id;
        private String appKey;
        private String splash;
        private String feed;
        private String banner;
        private String reward;
        private String interaction;
        private String fullscreen;
        private String interactionfull;
        private String channel;
        private int fullscreenRenderType;
        private int bannerRenderType;
        private int feedRenderType;
        private int splashRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            platformNotify(0.7304490083976882);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // platformTag returns a fixed string regardless of its int argument, and this setter
            // discards it.
            platformTag(1677668738);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            platformTag(1769828406);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformTag(-382420262);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            // platformNotify has an empty body, so the double passed here has no effect.
            platformNotify(0.4836149496120391);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformTag(2062813642);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            platformNotify(0.8618114501732392);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformNotify(0.40598158614508306);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            platformNotify(0.366497257365471);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformTag(-1884107897);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformTag(-498133740);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformTag(-207401664);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        // The helpers below do nothing beyond returning fixed values.
        public static void platformNotify(double ratio) {}

        public static String platformTag(int code) {
            return "wloshiuo";
        }
    }

    /**
     * Root of the configuration, returned by getModel. It holds identifiers and switches as
     * Strings and ints, three lists (platform, position, priority), a String-to-String dimension
     * map, an AppConfig template and two UnitedEnable blocks.
     */
    public class AdConfigModel {
        private AppConfig template;
        private String activity_platform;
        private String platform_str;
        private String channel;
        private String ab_test_groups;
        private String csite;
        private List<PlatformBean> platform;
        private int adPopConfirm;
        private int adTurn;
        private String barrel;
        private String aid;
        private List<PositionBean> position;
        private int off;
        private int day;
        private List<PriorityBean> priority;

        /**
         * Kept as the caller's Map instance and null until setDimension runs, so readers must
         * handle a missing map.
         */
        private Map<String, String> dimension;

        /**
         * Held as a long, while every other numeric field in this class is an int.
         */
        private long register_time;
        private int appId;
        private int turn;
        private int isForceWaterfall;
        /**
         * Two separate UnitedEnable instances, each with its own per-name values. PositionBean has
         * int fields with these names, so the types differ between levels.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            // modelFlag returns false and its result is unused here, so it adds no check or side
            // effect to the stored value.
            modelFlag();
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Stores the list reference itself, so adding to or clearing the caller's list afterwards
         * changes what getPriority returns. Null and empty lists are accepted unchanged.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public String getCsite() {
            return csite;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            modelFlag();
        }

        public void setCsite(String csite) {
            this.csite = csite;
            modelFlag();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // Uses the same reference semantics as setPriority; the modelFlag call that follows
            // does not inspect the list.
            modelFlag();
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            modelFlag();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            modelFlag();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // modelNotify has an empty body, so the long, string, int and boolean passed here have
            // no effect.
            modelNotify(-8303087361021888278L, "uergbj", 1397062846, true);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            modelFlag();
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            modelFlag();
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            modelFlag();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            modelNotify(-5493419783808433596L, "pvhgias", -156770671, true);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            modelFlag();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            modelNotify(-2624623287005616645L, "srfobm", -1854479802, false);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            modelNotify(-8932109177822598129L, "vsbvdicijl", 295521126, false);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            modelNotify(-2671206459385605630L, "pfgaif", 867412828, true);
        }

        // The helpers below do nothing beyond returning fixed values.
        public static void modelNotify(long seed, String key, int code, boolean flag) {}

        public static boolean modelFlag() {
            return false;
        }
    }

    /**
     * Holds an int for each of seven names (feed, reward, splash, interaction, interactionfull,
     * banner and fullscreen) plus one String, splashBottomCode. AdConfigModel keeps two separate
     * instances of it.
     */
    public class UnitedEnable {
        private int feedEnable;
        private int rewardEnable;
        private int splashEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int bannerEnable;
        private int fullscreenEnable;
        private String splashBottomCode;

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // Every setter in this class calls enableStamp with different arguments and drops its
            // constant result, so each one is in effect a plain assignment.
            enableStamp("afip", "nuoejtfckr", -6659069239780310235L, 1481109941);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            enableStamp("yehphijauo", "ytg", 4806318860325034798L, -1990323131);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            enableStamp("ciix", "hhopxeocks", 100596503950438815L, 220996782);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            enableStamp("avahf", "mfhfaokt", 7375110645645559223L, -140700750);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            enableStamp("fqfeanbj", "nqkg", -2934952234720250731L, -2097236692);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            enableStamp("ksohien", "oqu", 467751249344676974L, 2071776313);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            enableStamp("sfifdqtmsg", "udla", -1061046008923828801L, -284086513);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            enableStamp("tramu", "vscwdetw", 6196847744700765299L, 1117161751);
        }

        // Always returns a fixed value; the arguments are not used.
        public static int enableStamp(String first, String second, long seed, int code) {
            return 1553479955;
        }
    }
}
