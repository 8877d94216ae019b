/*
 * Activity that runs base setup, passes a fixed float and double to a static code computation,
 * then inflates its layout resource.
 */
package junk2.seed5.exoisknpnsxmj65;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ojofqyh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.45300573F;
        double second = 0.04372512024072872;
        computeCode(first, second);

        setContentView(R.layout.junk2_seed5_exoisknpnsxmj65_activity_ojofqyh1);
    }

    /**
     * Yields the same negative int constant for any inputs.
     */
    public static int computeCode(float param1, double param2) {
        return -1789544487;
    }

}
