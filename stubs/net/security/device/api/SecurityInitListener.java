/* Stand-in for the device-risk SDK net.security.device.api, which no registry serves. */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
