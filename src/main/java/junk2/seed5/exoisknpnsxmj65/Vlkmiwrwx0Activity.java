/*
 * Activity whose onCreate performs base setup, feeds a flag, two floats and a long to a static
 * stamp computation, then sets its content view.
 */
package junk2.seed5.exoisknpnsxmj65;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vlkmiwrwx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = true;
        float first = 0.14286172F;
        long stamp = 4824702881966999442L;
        float second = 0.407974F;
        computeStamp(enabled, first, stamp, second);

        setContentView(R.layout.junk2_seed5_exoisknpnsxmj65_activity_vlkmiwrwx0);
    }

    /**
     * Returns one fixed long; none of the four parameters affect it.
     */
    public static long computeStamp(boolean param1, float param2, long param3, float param4) {
        return 6641489822599655657L;
    }

}
