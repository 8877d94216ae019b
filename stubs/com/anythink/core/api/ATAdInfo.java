/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.core.api;

import java.util.UUID;

/**
 * What an ad reports about its show: the placement id the code asked for and a show id of its own;
 * no ad network (firm id 0) served it and it bid nothing.
 */
public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", showId=" + showId + "}";
    }
}
