/*
 * Inflates its layout first and only then calls a static helper that returns a fixed long, so the
 * view exists before the call.
 */
package junk8.nxhbqn1.emrprnygmxq100;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ucbwid0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nxhbqn1_emrprnygmxq100_activity_ucbwid0);
        calculateCropMask(1328647902);
    }

    public static long calculateCropMask(int regionSize) {
        return 7722573335477114062L;
    }
}
