/* Stand-in for the GroMore mediation test tool, com.bytedance.mtesttools.api, which no registry serves. */
package com.bytedance.mtesttools.api;

import android.app.Activity;

/** Opens the SDK's ad-network test screens; the stand-in mediation has no networks to test. */
public class TTMediationTestTool {
    public static void launchTestTools(Activity activity, Object config) {
    }
}
