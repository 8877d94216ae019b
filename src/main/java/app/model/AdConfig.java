/*
 * Groups the settings for one ad screen: a title, an int ad type, an ad code, a coin count, a
 * continue button, and a multiple-button model that links to an intent model. All state sits in
 * public mutable fields that whoever builds the object fills in, and no method here reads or
 * checks them. Every static helper, including those in the inner classes, returns a fixed constant
 * or has an empty body, whatever its arguments.
 */
package app.model;

public class AdConfig {
    public String title;
    public int adType;
    public String adCode;
    /**
     * MultipleBtnModel is an inner (non-static) class, so creating one needs an enclosing AdConfig
     * instance, as in config.new MultipleBtnModel().
     */
    public MultipleBtnModel multipleBtn;
    /**
     * Reuses ActionButton, so the continue button carries only a type and a title.
     */
    public ActionButton continueBtn;
    /**
     * A plain int with no bounds check, so zero or negative values are stored as given.
     */
    public int coin;

    public static String getAdLabel() { return "fueox"; }

    public static long getAdSeed(long time) { return -5710035413053163563L; }

    public static float getAdRatio(String unitId, int showPosition, double time) {
        return 0.083702445F;
    }

    public static float getAdScore(String scene, boolean vip) {
        return 0.5742247F;
    }

    public class MultipleBtnModel {
        public int multiple;
        public String code;
        public String activity;
        /**
         * IntentModel is also an inner class of AdConfig, so its enclosing instance is an
         * AdConfig, not this MultipleBtnModel.
         */
        public IntentModel intent;

        public static float getMultipleScore(float type, float time) {
            return 0.9791313F;
        }

        public static double lastTime2(boolean lastTime2, String scene) {
            return 0.35068917602342153;
        }

        public static float lastTime3(double value, String scene, int count, String tag) {
            return 0.56593966F;
        }

        public static double getMultipleRatio(boolean lastTime2, boolean time0, long time, boolean vip) {
            return 0.40622274932951696;
        }
    }

    public class IntentModel {
        public String code;
        public int type;

        public static float getCountdownInfo() {
            return 0.16509789F;
        }

        public static float appCode(float tag, int count, double time2, long size) {
            return 0.0002632141F;
        }

        /**
         * The body is empty, so calling this records nothing and changes no state.
         */
        public static void logIntent(String code, int type) {
            return;
        }

        public static String getVodList(int type, String cpId, String projection, int tag) {
            return "yicxvlhg";
        }

        public static long getIntentSeed(int type, double time, boolean auto, boolean vip) {
            return 769467650228894869L;
        }
    }
}
