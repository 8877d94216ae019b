/* Stand-in for the snail anti-fake emulator check, com.snail.antifake.jni (native), which no registry serves. */
package com.snail.antifake.jni;

import android.content.Context;

/** The emulator check: reports an ordinary device. */
public class EmulatorDetectUtil {
    public static boolean a(Context context) {
        return false;
    }
}
