/*
 * Carries a dialog-style result: an int ok value, a user info object, a video ad info and a
 * message, all in public unchecked fields. Its static helpers return constants or do nothing.
 */
package app.model;

import app.sdk.base.model.UserInfo;

public class DialogResult {

    
    /**
     * This is an int, not a boolean, and nothing here fixes which values count as success.
     */
    public int ok;
    
    public UserInfo ext;
    
    public VideoAdInfo dialog;
    public String message;

    public static double getDialogRatio(float limit, boolean videoAuto, double gift, long data) {
      return 0.21653585120262864;
    }

    public static float getDialogScore(double time, double value, float gift, double data) {
      return 0.97607255F;
    }

    public static void showDialogTip(float extra) {
        return;
    }

    /**
     * The body is empty, so no event is recorded for any argument.
     */
    public static void logDialogEvent(float amount, String type, String status, String limit) {
        return;
    }

    public static boolean isDialogValid(String display, long limit, int status, boolean isAnsByIndex) {
        // Always returns true.
      return true;
    }
}
