/*
 * Reward multiplier value, plus the code that Gson maps from the multiplecode key.
 */
package app.sdk.base.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

public static String buildLabel(double ratio, double scale, int count) { return "sarhdajvj"; }
}
