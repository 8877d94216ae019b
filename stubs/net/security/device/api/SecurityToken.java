/* Stand-in for the device-risk SDK net.security.device.api, which no registry serves. */
package net.security.device.api;

/** The token the risk server checks a device by. */
public class SecurityToken {
    public final String token;

    SecurityToken(String token) {
        this.token = token;
    }
}
