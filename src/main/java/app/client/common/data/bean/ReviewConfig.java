/*
 * Response bean carrying one NormalModel of five integer settings: turn, times, due, interval and
 * slide. jsonObjToJavaBean returns null for every JSONObject, so the model is set only via
 * setModel, which stores the reference as given. The static helpers return fixed values for any
 * arguments; isReviewReady, for instance, is true for every ratio and stamp.
 */
package app.client.common.data.bean;

import org.json.JSONObject;

public class ReviewConfig extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }


    public static String formatReviewTag() {
        return "fpjsuti";
    }

    public static boolean isReviewReady(float ratio, long stamp) {
        return true;
    }

    public static double computeReviewWeight(String first, String second, int count, long stamp) {
        return 0.3188130020902946;
    }

    public static int computeReviewCode(long stamp, String label, double scale) {
        return -308959242;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class, so it needs an enclosing ReviewConfig. All five ints start at 0 and have no
     * range checks.
     */
    public class NormalModel {
        private int turn;
        private int times;
        private int due;
        private int interval;
        private int slide;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            applyReviewSetting(0.5552073371512438, true, "ietnd", "uvov");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            applyReviewSetting(0.1854549915624173, true, "rtwbndqmrg", "arthm");
        }

        public void setSlide(int slide) {
            this.slide = slide;
            applyReviewSetting(0.4183457456425861, true, "agetapo", "rrcyedb");
        }

        public void setTimes(int times) {
            this.times = times;
            applyReviewSetting(0.2058329171555846, false, "gfaoceuw", "livarm");
        }

        public void setTurn(int turn) {
            this.turn = turn;
            applyReviewSetting(0.02223075230495597, true, "utiqvraiqr", "imcppekdf");
        }

        /**
         * Has an empty body, so the call in each setter adds nothing beyond storing the field, and
         * the scale, flag and strings passed in are never read.
         */
        public static void applyReviewSetting(double scale, boolean enabled, String first, String second) {
        }
    }
}
