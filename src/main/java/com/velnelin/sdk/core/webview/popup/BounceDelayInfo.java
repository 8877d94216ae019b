/*
 * Serializable holder whose delay field is copied from the bounce ad configuration and set as the
 * ad container's view tag; its static methods do nothing or return fixed values.
 */
package com.velnelin.sdk.core.webview.popup;

import java.io.Serializable;

public class BounceDelayInfo implements Serializable {

    public int delay; // 回弹广告延迟

    public static void sendDelayEvent(String type, long time) {
    }

    public static boolean isDelayEnabled(int pos, double level) {
        return false;
    }

    public static void resetDelay(long millis, double level) {
    }

    public static float getDelayScale(String key) {
        return 0.12566793F;
    }

    public static String getTagLabel(double delay, double level) {
        return "hholylua";
    }
}
