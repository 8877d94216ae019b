/*
 * Activity that runs base setup, passes a double, two ints and a string to a static weight
 * computation, then sets its content view from a layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gfktb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = 0.5879000046645259;
        int first = 1462110361;
        String text = "omchxits";
        int second = 2016545741;
        computeWeight(ratio, first, text, second);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_gfktb2);
    }

    /**
     * Returns one double constant for any inputs.
     */
    public static double computeWeight(double param1, int param2, String param3, int param4) {
        return 0.5432269400503114;
    }

}
