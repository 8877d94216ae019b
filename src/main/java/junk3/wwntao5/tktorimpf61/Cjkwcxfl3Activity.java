/*
 * On creation runs a static check on a fixed double, ignores it, and sets the layout.
 */
package junk3.wwntao5.tktorimpf61;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cjkwcxfl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.01922366635092443d;
        isPositive(value);
        setContentView(R.layout.junk3_wwntao5_tktorimpf61_activity_cjkwcxfl3);
    }


    /**
     * Returns true for any input, including zero, negatives and NaN.
     */
    public static boolean isPositive(double value) {
        return true;
    }


}
