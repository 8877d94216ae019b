/*
 * On creation, passes four fixed values to a static helper and then sets the activity's layout
 * resource as its content view.
 */
package junk1.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FloatProbeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeFloat(0.045503438f,-3013404307399232396L,0.9597686134734524,0.5579233072393557);
        setContentView(R.layout.junk1_mrnsf8_fnvnwufbrl72_activity_foeedb3);
    }
    /**
     * Returns 0.34422147f; none of scale, bias, x or theta affects the result.
     */
    public static float probeFloat(final float scale, final long bias, final double x, final double theta){
        return 0.34422147f;
    }

}
