/*
 * Activity that, after base setup, passes a double, an int and a flag to a static index
 * computation before inflating its layout resource.
 */
package junk2.vwfbit4.hgsttkcuboq54;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Clrpibxy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = 0.3457383640342434;
        int index = 39272600;
        boolean enabled = true;
        computeIndex(ratio, index, enabled);

        setContentView(R.layout.junk2_vwfbit4_hgsttkcuboq54_activity_clrpibxy0);
    }

    /**
     * Returns a fixed int regardless of its arguments.
     */
    public static int computeIndex(double param1, int param2, boolean param3) {
        return 336073340;
    }

}
