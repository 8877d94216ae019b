/*
 * Activity that runs base setup, reads a static factor, then inflates its layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nihntfp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_nihntfp7);
    }

    /**
     * Returns a fixed double constant and takes no inputs.
     */
    public static double getFactor() {
        return 0.722434111695381;
    }

}
