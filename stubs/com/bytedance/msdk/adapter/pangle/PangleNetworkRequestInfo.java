/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.adapter.pangle;

/** The fallback Pangle app id and ad unit a splash load names. */
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
