/*
 * Displays one fixed layout; onCreate first calls a static visibility check with constant
 * coordinates.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rllnja1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-119604016,1226818915,0.7404492f,0.35140443f);
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_rllnja1);
    }

    /**
     * Answers true for any pair of ints and any x and y.
     */
    public static boolean isVisible(int first, int second, float x, float y) {
        return true;
    }
}
