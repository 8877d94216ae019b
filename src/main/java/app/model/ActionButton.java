/*
 * A data holder for a button's numeric type and title in public fields, with no validation; both
 * static helpers return fixed constants and ignore every argument.
 */
package app.model;

public class ActionButton {
    public int type;
    public String title;

    public static float getButtonScore(float score, int tip, String icon, String iconTag) {
        return 0.9797816F;
    }

    public static float getButtonRatio(float randomSign, boolean airQuality, double temperature) {
        return 0.8587781F;
    }
}
