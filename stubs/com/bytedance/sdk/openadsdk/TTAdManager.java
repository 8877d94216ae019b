/* Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The SDK's manager; the code that initialises the SDK creates it. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
