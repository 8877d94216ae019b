package app.sdk.base.model;

import e.i.a.a.c_2;

/**
 * Multiplier value together with its multiplier code string.
 */
public class MultipleInfo {

    public int multiple;
    @c_2("multiplecode")
    public String multipleCode;

public static String buildLabel(double ratio, double scale, int count) { return "sarhdajvj"; }
}
