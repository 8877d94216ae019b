/*
 * An activity that calls a static validation helper during onCreate, then inflates its layout
 * resource.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(0.82858074F, -2416165885746774038L, 0.8940511109169759);
        setContentView(R.layout.junk5_hbawo9_doven80_activity_vemyspbq2);
    }

    /**
     * Returns true for every input; tolerance is never compared with value.
     */
    public static boolean isValid(float value, long timestamp, double tolerance) {
        return true;
    }
}
