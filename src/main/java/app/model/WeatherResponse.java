/*
 * Models a weather payload for one location: ids and title strings, a current-conditions block
 * with a topic index and alarms, a 7-day block, a 15-day list, a 24-hour list and a list of tips.
 * Every class in the tree implements Serializable, so a whole response can be written as one
 * object graph, provided each non-null referenced object is serializable too. Most values are
 * strings, so callers must parse them. All static helpers return fixed constants or have empty
 * bodies, and no method here reads a field.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * 天气响应
 */
public class WeatherResponse implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class's members. Adding,
     * removing or changing fields or non-private methods alters it, and earlier serialized
     * responses then fail to deserialize.
     */
    public String locationId;
    public String locationName;
    /**
     * These are plain strings with no format check, so an empty or null value is kept as it is.
     */
    public String bugle;
    public String heavyWeatherTitle;
    public String title;
    /**
     * Each block below is independent and starts as null; nothing here requires any of them to be
     * present.
     */
    public ResultBean result;
    public Result7Bean result7;
    public Result15Bean result15;
    public Result24Bean result24;
    /**
     * This is null until assigned, which is a different state from an empty list.
     */
    public List<TipsBean> tips;

    /**
     * Returns the same string for either flag and any value.
     */
    public static String getWeatherLabel(boolean flag, float value) {
        return "axcinai";
    }

    /**
     * Ignores flag and always returns one fixed scale.
     */
    public static float getWeatherScale(boolean flag) {
        return 0.13548201F;
    }

    public static String getWeatherTag() {
        return "yexas";
    }

    /**
     * Formats nothing: start, end, text and value are ignored and a fixed string comes back.
     */
    public static String formatWeatherTitle(int start, int end, String text, float value) {
        return "oycnmsqen";
    }

    // 当前天气
    public static class ResultBean implements Serializable {

        /**
         * Each reading here is a string. Numeric use needs parsing first, and Integer.parseInt on
         * an empty string throws NumberFormatException.
         */
        public String temperature;
        public String weather;
        /**
         * Java serialization matches fields by name, so renaming one of these snake_case fields
         * drops its value when older data is read.
         */
        public String wind_direction;
        public String wind_power;
        public String humidity;
        public String quality;
        public String aqi;
        public String aqi_pm25;
        public String air_press;
        /**
         * Both are stored as strings, so ordering or comparing them needs parsing first.
         */
        public String sun_begin;
        public String sun_end;
        public String city;
        public String area;
        public String day_weather;
        public String night_air_temperature;
        public String day_air_temperature;
        /**
         * These further readings use the same string form, and nothing here relates them to aqi or
         * quality.
         */
        public String pm10;
        public String co;
        public String o3;
        public String so2;
        public String no2;
        /**
         * Declared as Object, so the runtime type is whatever gets assigned. For the response to
         * serialize, the value held here must itself be Serializable; the same rule covers njd and
         * qy.
         */
        public Object alarmList;
        public Object njd;
        public Object qy;

        /**
         * The index holds the per-topic entries; when it is null, none of them are present.
         */
        public IndexBean index;

        public String ultraviolet_rays_status;

        /**
         * This typed list is separate from the untyped alarmList above, and nothing here keeps the
         * two consistent.
         */
        public List<AlarmListBean> alarmLists;

        /**
         * Returns one fixed seed whatever value, text, start and end are.
         */
        public static long getResultSeed(float value, String text, int start, int end) {
            return -8144875232076476069L;
        }

        public static double getResultRatio(long time) {
            return 0.47277633135080344;
        }

        /**
         * The body is empty, so flag, text and enabled have no effect.
         */
        public static void logResultEvent(boolean flag, String text, boolean enabled) {}

        /**
         * Holds twenty-two topic entries. Each is its own nested class with only a title and a
         * desc string, and any entry left null was simply not set.
         */
        public static class IndexBean implements Serializable {

            public PkBean pk;
            public TravelBean travel;
            public ZsBean zs;
            public MfBean mf;
            public GlassBean glass;
            public NlBean nl;
            public PjBean pj;
            public LsBean ls;
            public XqBean xq;
            public AcBean ac;
            public UvBean uv;
            public ClothesBean clothes;
            public YhBean yh;
            public WashCarBean wash_car;
            public DyBean dy;
            public HcBean hc;
            public AgBean ag;
            public ColdBean cold;
            public ClBean cl;
            public GjBean gj;
            public BeautyBean beauty;
            /**
             * This aqi is an AqiBean, a different type from the String aqi field on ResultBean;
             * the two are not linked.
             */
            public AqiBean aqi; //空气质量指数

            /**
             * Ignores value and flag and returns one fixed score.
             */
            public static float getIndexScore(double value, boolean flag) {
                return 0.44579196F;
            }

            /**
             * The body is empty, so nothing is logged for any input.
             */
            public static void logIndexEvent(int type, String text, int start, int end) {}

            public static int getIndexCode(float value, String text, String extra, boolean flag) {
                return -899157392;
            }

            public static long getIndexSeed(double value) {
                return -6549210239984411061L;
            }

            /**
             * Returns one fixed level for any value, count and time, so it does not distinguish
             * between inputs.
             */
            public static int getIndexLevel(double value, int count, long time) {
                return 197333746;
            }

            /**
             * Holds only a title and a desc; its helpers ignore their arguments and return
             * constants.
             */
            public static class GjBean implements Serializable {

                public String title;
                public String desc;

                public static double getGjRatio(String text, float start, float end) {
                    return 0.19386018422536022;
                }

                public static long getGjSeed(String text) {
                    return 1683675861088241276L;
                }

                public static int getGjCode(int type, double value, float ratio, int count) {
                    return -1551957528;
                }
            }

            public static class BeautyBean implements Serializable {

                public String title;
                public String desc;

                public static int getBeautyCode(boolean flag, int count, float value, long time) {
                    return 1957614045;
                }

                public static double getBeautyRatio(float value, long start, long end) {
                    return 0.5708272884843236;
                }
            }

            public static class ClBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Returns true for every input, so a check that relies on it never rejects.
                 */
                public static boolean isClValid(long start, long end, float value, long time) {
                    return true;
                }

                public static int getClCode(int type, double value) {
                    return -187247915;
                }
            }

            public static class TravelBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Takes no input and returns true on every call.
                 */
                public static boolean isTravelEnabled() {
                    return true;
                }

                public static void logTravelEvent(float start, double value, float end) {}

                public static boolean isTravelValid(int type, float value, boolean flag) {
                    return true;
                }

                public static double getTravelRatio(double start, String text, double end, float value) {
                    return 0.26720238395438134;
                }
            }

            public static class PkBean implements Serializable {

                public String title;
                public String desc;

                public static boolean isPkValid(String text, int type) {
                    return true;
                }

                public static float getPkScore(String text, String extra, float value, boolean flag) {
                    return 0.12721705F;
                }

                public static boolean isPkEnabled(int type) {
                    return true;
                }

                public static void logPkEvent(String text, boolean flag, int type) {}

                /**
                 * The body is empty, so text and time are recorded nowhere.
                 */
                public static void trackPk(String text, long time) {}
            }

            public static class NlBean implements Serializable {

                public String desc;
                public String title;

                public static String getNlLabel() {
                    return "yykmihetpw";
                }

                /**
                 * Accepts any combination of strings and value, including nulls, and returns true.
                 */
                public static boolean isNlValid(String text, String extra, String tag, double value) {
                    return true;
                }

                public static String formatNl(double start, double end, int count) {
                    return "gvketo";
                }

                public static float getNlScore(boolean flag, int count, long time) {
                    return 0.747759F;
                }

                public static int getNlCode() {
                    return 918053489;
                }
            }

            public static class PjBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Returns false for every input, so a guard built on it always takes the rejecting
                 * branch.
                 */
                public static boolean isPjValid(boolean flag, String text, double value) {
                    return false;
                }

                /**
                 * Like isPjValid, this returns false for every value.
                 */
                public static boolean isPjEnabled(float value) {
                    return false;
                }

                public static double getPjRatio() {
                    return 0.6183235469182667;
                }
            }

            public static class LsBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Takes no input and returns true on every call.
                 */
                public static boolean isLsEnabled() {
                    return true;
                }

                public static boolean isLsValid(double value) {
                    return true;
                }

                public static int getLsCode(double value, boolean flag, long time, int count) {
                    return 1949758151;
                }

                /**
                 * The value is not read; the same string comes back for every value.
                 */
                public static String formatLs(double value) {
                    return "iuinddwtnt";
                }

                public static String getLsLabel(long time, String text) {
                    return "eboapg";
                }
            }

            public static class ClothesBean implements Serializable {

                public String desc;
                public String title;

                public static double getClothesRatio(boolean flag, String text) {
                    return 0.0029945830370922133;
                }

                /**
                 * Returns true for any text, value, time and count.
                 */
                public static boolean isClothesValid(String text, double value, long time, int count) {
                    return true;
                }
            }

            public static class YhBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * The time and value arguments do not affect the returned seed.
                 */
                public static long getYhSeed(long time, float value) {
                    return 3365496376755962261L;
                }

                public static double getYhRatio() {
                    return 0.7051635775390346;
                }

                public static double getYhScale(boolean flag, float value) {
                    return 0.018439361598193482;
                }

                public static double getYhWeight(double value, long time, int count, String text) {
                    return 0.33572858615168943;
                }

                public static String getYhLabel() {
                    return "iqt";
                }
            }

            public static class XqBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * The body is empty, so no arguments are read.
                 */
                public static void logXqEvent(String text, boolean flag, boolean enabled, double value) {}

                public static String getXqLabel() {
                    return "jutk";
                }

                /**
                 * The body is empty, so count and flag change no state.
                 */
                public static void updateXq(int count, boolean flag) {}

                public static boolean isXqValid(float value, long time) {
                    return true;
                }
            }

            public static class UvBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Returns false for every input.
                 */
                public static boolean isUvValid(int count, double value, float ratio) {
                    return false;
                }

                /**
                 * Unlike isUvValid, this returns true, so code that needs both checks to pass
                 * never gets both.
                 */
                public static boolean isUvEnabled(float value, String text) {
                    return true;
                }
            }

            public static class GlassBean implements Serializable {

                public String desc;
                public String title;

                public static void logGlassEvent(boolean flag, double value, boolean enabled, String text) {}

                /**
                 * Returns false for any count.
                 */
                public static boolean isGlassEnabled(int count) {
                    return false;
                }

                public static long getGlassSeed(String text, float value, long time) {
                    return 7383492456136752290L;
                }

                public static double getGlassRatio() {
                    return 0.8865937137751493;
                }
            }

            public static class AqiBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Ignores its range and count arguments and returns one fixed ratio.
                 */
                public static double getAqiRatio(double start, double end, int count, double value) {
                    return 0.4193980364619052;
                }
            }

            public static class AcBean implements Serializable {

                public String desc;
                public String title;

                public static int getAcCode(long time, float start, String text, float end) {
                    return 1412248722;
                }

                /**
                 * Returns false for every input, while isAcEnabled below returns true, so the two
                 * checks never agree.
                 */
                public static boolean isAcValid(long start, long end, double value, float ratio) {
                    return false;
                }

                public static void logAcEvent(boolean flag, boolean enabled) {}

                public static boolean isAcEnabled() {
                    return true;
                }
            }

            public static class WashCarBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * Takes no input and returns one fixed code.
                 */
                public static int getWashCarCode() {
                    return -313144399;
                }

                public static float getWashCarScore(long time, double value, float ratio) {
                    return 0.19378686F;
                }

                public static double getWashCarRatio(String text, String extra, double value, boolean flag) {
                    return 0.6652645230652346;
                }
            }

            public static class DyBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * Returns the same seed for any start and end, including when start exceeds end.
                 */
                public static long getDySeed(double start, double end) {
                    return 8872045071514544633L;
                }

                public static double getDyRatio(double start, double end) {
                    return 0.950808428210187;
                }

                public static int getDyCode(String text) {
                    return -172670902;
                }
            }

            public static class HcBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * The body is empty, so time, text and count are not used.
                 */
                public static void logHcEvent(long time, String text, int count) {}
            }

            public static class AgBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * The body is empty, so nothing is logged.
                 */
                public static void logAgEvent(int count, long start, double value, long end) {}
            }

            public static class ColdBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * Returns true for any range and value.
                 */
                public static boolean isColdValid(String text, float start, float end, double value) {
                    return true;
                }

                /**
                 * Ignores text and returns one fixed string.
                 */
                public static String formatCold(String text) {
                    return "ipepwg";
                }

                /**
                 * The body is empty, so no arguments are read.
                 */
                public static void logColdEvent(double start, double end, long time) {}

                public static float getColdScore(int count, float value) {
                    return 0.7186883F;
                }
            }

            public static class MfBean implements Serializable {

                public String desc;
                public String title;

                /**
                 * Returns one fixed code whatever value, text and flag are.
                 */
                public static int getMfCode(double value, String text, boolean flag) {
                    return 1282908012;
                }

                public static long getMfSeed(int count, float ratio, double value, long time) {
                    return -5728613070006778203L;
                }

                public static float getMfScore(long time) {
                    return 0.3529111F;
                }

                public static double getMfRatio() {
                    return 0.22680449455377594;
                }

                /**
                 * Ignores value, time and count and returns one fixed weight.
                 */
                public static float getMfWeight(double value, long time, int count) {
                    return 0.3729316F;
                }
            }

            public static class ZsBean implements Serializable {

                public String title;
                public String desc;

                /**
                 * The body is empty, so nothing is logged.
                 */
                public static void logZsEvent(String text, boolean flag, double value, String extra) {}

                /**
                 * Ignores all four arguments and returns the same string.
                 */
                public static String formatZs(double value, int count, long time, boolean flag) {
                    return "hktwiihtoa";
                }

                /**
                 * Returns one fixed score for any text, including null.
                 */
                public static float getZsScore(String text) {
                    return 0.087675154F;
                }
            }
        }

        /**
         * Holds one alarm's details, all as strings. signalLevel_signalType is its own field, not
         * derived from signalLevel and signalType.
         */
        public static class AlarmListBean implements Serializable {

            /**
             * Kept as a string, so sorting alarms by time needs parsing first.
             */
            public String issueTime;
            public String signalType;
            public String signalLevel;
            public String signalLevel_signalType;
            public String issueContent;

            /**
             * Returns one fixed code whatever text, flag and time are.
             */
            public static int getAlarmCode(String text, boolean flag, long time) {
                return -1572151147;
            }
        }
    }

    // 未来15天
    public static class Result15Bean implements Serializable {

        /**
         * Days are kept in list order; nothing here sorts them or checks how many there are.
         */
        public List<Day15Bean> day15;

        public static long getDaySeed(float value, boolean flag, String text, long time) {
            return 6507754199403531782L;
        }

        /**
         * The body is empty, so day15 is left unchanged.
         */
        public static void refreshDays() {}

        public static long getDayId(String text, double value, long time) {
            return 4144933048322015823L;
        }

        public static long getDayCode(double value, boolean flag) {
            return 7652245415888292013L;
        }

        public static void logDayEvent(double value, long time) {}

        /**
         * Holds one forecast day's day and night fields as strings.
         */
        public static class Day15Bean implements Serializable {

            public String day_wind_direction;
            public String day_air_weather;
            public String night_wind_direction;
            public String night_air_weather;
            public String quality;
            public String night_air_temperature;
            public String day_air_temperature;
            public String day_wind_power;
            public String humidity;
            /**
             * Declared as Object, so its value must itself be Serializable for the response to
             * serialize.
             */
            public Object week;
            /**
             * Stored as a string and never parsed here, so date order is whatever the list holds.
             */
            public String date;
            public String title;

            public static double getDayRatio(long time, boolean flag, float value) {
                return 0.6164815758493262;
            }
        }
    }

    // 未来7天
    public static class Result7Bean implements Serializable {

        /**
         * 紫外线
         */
        public String ziwaixian;

        /**
         * 降水
         */
        public String jiangshui;

        /**
         * These are flat fields for a single forecast rather than a list of days, unlike day15 in
         * Result15Bean.
         */
        public String sun_begin;
        public String sun_end;
        public String air_press;
        public String day_wind_power;
        public String day_air_temperature;
        public String day_air_weather;
        public String day_wind_direction;
        public String night_air_temperature;
        public String quality;

        /**
         * Takes no input and returns one fixed ratio.
         */
        public static double getForecastRatio() {
            return 0.3988188874566029;
        }

        /**
         * The body is empty, so text is not used.
         */
        public static void logForecastEvent(String text) {}
    }


    // 未来24小时
    public static class Result24Bean implements Serializable {

        /**
         * Stored separately from the hour list and not computed from it, so the two can disagree.
         */
        public String firstTemperature;
        public String endTemperature;
        /**
         * This is null until set; the entries keep the order they were added in.
         */
        public List<HourBean> hour;

        /**
         * Ignores count and flag and returns one fixed ratio.
         */
        public static float getHourRatio(int count, boolean flag) {
            return 0.81329F;
        }

        public static String getHourLabel() {
            return "jtn";
        }

        /**
         * Holds one hourly entry's time, temperature and weather as strings.
         */
        public static class HourBean implements Serializable {

            public String time;
            public String temperature;
            public String weather;

            /**
             * Takes no input and returns one fixed seed.
             */
            public static long getHourSeed() {
                return -5287164782562529986L;
            }

            public static long getHourId(double value) {
                return 1598672034433258135L;
            }

            /**
             * Formats nothing: start and end are ignored and a fixed string is returned.
             */
            public static String formatHour(float start, float end) {
                return "kpdpjhmanx";
            }

            /**
             * Returns one fixed score for any value, text and flag.
             */
            public static float getHourScore(float value, String text, boolean flag) {
                return 0.28924412F;
            }
        }
    }

    // 提示
    public static class TipsBean implements Serializable {

        /**
         * Holds one tip with a title, a name, an int position, an int tipsEmun and a choice flag.
         */
        public String title;
        public String name;
        /**
         * An int that defaults to 0, with no check against the size of the tips list.
         */
        public int position;
        /**
         * Nothing here limits the range of this int.
         */
        public int tipsEmun;
        /**
         * Defaults to false on a new instance.
         */
        public boolean isChoice;

        /**
         * The body is empty, so flag, start and end are not read.
         */
        public static void logTipEvent(boolean flag, long start, long end) {}

        /**
         * Ignores all its arguments and returns one fixed score.
         */
        public static float getTipScore(boolean flag, int start, String text, int end) {
            return 0.2458018F;
        }
    }
}
