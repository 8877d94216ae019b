/*
 * Activity that runs base setup, passes two longs and a string to a static ratio computation, then
 * sets its content view from its layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Meeopmsoo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long first = -8812366424367779112L;
        String text = "xjrju";
        long second = -1389599705708522443L;
        computeRatio(first, text, second);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_meeopmsoo6);
    }

    /**
     * Returns a constant double for any inputs.
     */
    public static double computeRatio(long param1, String param2, long param3) {
        return 0.5835244995591757;
    }

}
