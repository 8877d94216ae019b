/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.core.api;

/** Asked for before an app ad downloads; the stand-in ads download nothing. */
public class ATNetworkConfirmInfo {
}
