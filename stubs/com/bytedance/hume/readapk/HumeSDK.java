/* Stand-in for ByteDance's Hume channel reader, com.bytedance.hume.readapk, which no registry serves. */
package com.bytedance.hume.readapk;

import android.content.Context;

/** Reads the channel written into a signed APK; this app's APK carries none, so it is empty. */
public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
