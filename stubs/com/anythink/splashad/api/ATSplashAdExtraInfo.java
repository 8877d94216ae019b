/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.splashad.api;

/** Why a splash ad ended; the code reads nothing from it. */
public class ATSplashAdExtraInfo {
}
