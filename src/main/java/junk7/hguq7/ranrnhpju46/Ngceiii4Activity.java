/*
 * Displays one fixed layout on creation, first calling a static scale helper with constant inputs.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ngceiii4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ngceiii4Activity.getScale(0.87706375f,0.5527087095238491,299311021);
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_ngceiii4);
    }

    /**
     * Returns the same float for every factor, ratio and count.
     */
    public static float getScale(float factor, double ratio, int count) {
        return 0.14228821f;
    }
}
