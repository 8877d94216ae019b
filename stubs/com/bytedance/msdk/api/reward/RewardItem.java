/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.reward;

/** The reward a full-screen ad grants; the code reads nothing from it. */
public class RewardItem {
}
