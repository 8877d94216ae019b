/*
 * Sets its layout first, then calls a static helper that returns the same negative int for any
 * ratio passed.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ipfuhffy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the base onCreate call, and it comes before any view work.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_px7_tdkhw139_activity_ipfuhffy6);
        computeSeekOffset(0.07608217F);
    }

    public static int computeSeekOffset(float positionRatio) {
        return -2138403615;
    }
}
