/*
 * An activity that calls a static boolean helper on creation, then inflates its layout resource.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EnabledActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(true, 0.8487203F, 0.59698987F, "lgywiunwf");
        setContentView(R.layout.junk5_hbawo9_doven80_activity_qiyje3);
    }

    /**
     * Returns false for every input; min and max are not compared and name is not read.
     */
    public static boolean isEnabled(boolean flag, float min, float max, String name) {
        return false;
    }
}
