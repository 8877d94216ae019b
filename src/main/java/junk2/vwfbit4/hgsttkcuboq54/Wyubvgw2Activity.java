/*
 * Activity that runs base setup, passes a fixed long and float to a static adjustment, then sets
 * its content view from a layout resource.
 */
package junk2.vwfbit4.hgsttkcuboq54;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wyubvgw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long value = 2553499997719588864L;
        float factor = 0.13240224F;
        adjustValue(value, factor);

        setContentView(R.layout.junk2_vwfbit4_hgsttkcuboq54_activity_wyubvgw2);
    }

    /**
     * Returns a fixed negative long, independent of both arguments.
     */
    public static long adjustValue(long param1, float param2) {
        return -4140369568774614497L;
    }

}
