/* Stand-in for the device-risk SDK net.security.device.api, which no registry serves. */
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

/**
 * The device-risk SDK: init succeeds (code 10000) and the device is an ordinary one, known by a
 * token made once per process.
 */
public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private final SecurityToken token = new SecurityToken(UUID.randomUUID().toString());

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String userId, SecurityInitListener listener) {
        listener.onInitFinish(10000);
    }

    public SecurityToken getDeviceToken() {
        return token;
    }
}
