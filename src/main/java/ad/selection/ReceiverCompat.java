/*
 * Registers a broadcast receiver across Android versions and returns the sticky intent the
 * platform hands back, or null.
 */
package ad.selection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver,
                                          IntentFilter intentFilter,
                                          boolean exported) {
        if (context == null) {
            return null;
        }

        try {
            // Android 13 added the flag saying whether other apps may send to the receiver; older
            // versions take no flag, so exported is ignored there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(broadcastReceiver, intentFilter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(broadcastReceiver, intentFilter);
            }
        } catch (Exception e) {
        }

        // Any registration failure is swallowed and gives null, the same result as a null context.
        return null;
    }

}
