/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api;

import java.util.UUID;

/**
 * What an ad reports about its show: the ad unit id the code asked for and a request id of its
 * own; no ad network served it and it bid nothing.
 */
public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getAdNetworkPlatformName() {
        return null;
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
