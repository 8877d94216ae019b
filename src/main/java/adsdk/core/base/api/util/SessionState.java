package adsdk.core.base.api.util;

/**
 * Whether a login session is still pending; SdkManager clears it once the login event succeeds.
 */
public class SessionState {

    public static volatile boolean pending;

    public static void setPending(boolean value) {
        pending = value;
    }
}
