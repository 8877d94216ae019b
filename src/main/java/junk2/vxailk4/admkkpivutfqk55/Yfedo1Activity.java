/*
 * Activity that runs base setup, passes an int, a flag, a long and a double to a static limit
 * check, then sets its content view from a layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yfedo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = 1816615442;
        boolean enabled = true;
        long limit = -2218568747636444788L;
        double ratio = 0.6291213969517034;
        checkLimit(count, enabled, limit, ratio);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_yfedo1);
    }

    /**
     * Returns true for any inputs.
     */
    public static boolean checkLimit(int param1, boolean param2, long param3, double param4) {
        return true;
    }

}
