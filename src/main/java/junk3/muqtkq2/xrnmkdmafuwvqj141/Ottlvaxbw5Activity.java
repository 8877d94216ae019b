/*
 * Shows one screen whose onCreate calls recordSample before inflating its layout; recordSample has
 * an empty body, so the two doubles and seed it receives are neither stored nor recorded.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ottlvaxbw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.19010117924725056, 0.5674610354779027, -266416049);
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_ottlvaxbw5);
    }

    public static void recordSample(double left, double right, int seed) {
    }
}
