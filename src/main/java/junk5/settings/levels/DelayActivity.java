/*
 * An activity that calls a static delay helper during onCreate, then sets its content view from a
 * layout.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delayNanos(0.83579856F);
        setContentView(R.layout.junk5_hbawo9_doven80_activity_klwyh0);
    }

    /**
     * Returns the same long for any seconds value.
     */
    public static long delayNanos(float seconds) {
        return 2960687129730460239L;
    }
}
