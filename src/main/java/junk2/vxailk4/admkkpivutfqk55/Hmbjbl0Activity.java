/*
 * Activity that runs base setup, passes two flags and a string to a static scoring method, then
 * inflates its layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hmbjbl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean first = true;
        boolean second = false;
        String text = "gfevuuyrs";
        computeScore(first, second, text);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_hmbjbl0);
    }

    /**
     * Returns a fixed double whatever the flags and text.
     */
    public static double computeScore(boolean param1, boolean param2, String param3) {
        return 0.8329811206094526;
    }

}
