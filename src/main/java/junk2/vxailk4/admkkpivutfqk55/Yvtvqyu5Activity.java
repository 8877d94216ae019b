/*
 * Activity that runs base setup, passes a double, two strings and a float to a static pattern
 * match, then inflates its layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yvtvqyu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = 0.12096026594189968;
        String first = "fgxitsktj";
        String second = "ryv";
        float factor = 0.003911555F;
        matchesPattern(ratio, first, second, factor);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_yvtvqyu5);
    }

    /**
     * Reports false for any inputs; neither string is examined.
     */
    public static boolean matchesPattern(double param1, String param2, String param3, float param4) {
        return false;
    }

}
