/*
 * Carries a sign-in result: an int ok, user info, a SignInInfo, a dialog ad info and a message.
 * The static helpers return fixed values; isSignInValid returns false for every scene.
 */
package app.model;

import app.sdk.base.model.UserInfo;

public class SignInResult {
    public int ok;
    public UserInfo ext;
    public SignInInfo signIn;
    public VideoAdInfo dialog;
    public String message;

    public static boolean isSignInValid(String scene) {
        return false;
    }

    public static double getSignInScore(String type, long count, int code) {
        return 0.8187817802375499;
    }

    public static int getSignInCount(int status, double ratio) {
        return 1835513946;
    }

    public static int getSignInCode() {
        return 1917343143;
    }
}
