/*
 * Activity that calls a summing helper with a long base and an int multiplier, ignores the
 * returned int, and sets its layout.
 */
package junk5.vwc4.digalhlhv101;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bcluqc2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; sumValues(-4712722201376747180L, -1915969285);
        setContentView(R.layout.junk5_vwc4_digalhlhv101_activity_bcluqc2); }

    /**
     * Returns a fixed positive int, and base and multiplier are not combined, so the negative
     * inputs passed here cannot overflow it.
     */
    public static int sumValues(long base, int multiplier) {
        return 1811187929;
    }
}
