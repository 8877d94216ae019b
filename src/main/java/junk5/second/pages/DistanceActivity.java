/*
 * Screen that calls computeDistance, returning a fixed double without using amount or midpoint,
 * then inflates its one fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DistanceActivity extends Activity {

    public static double computeDistance(final double amount, final float midpoint) {
        final double result = 0.6706672615517892;
        return result;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call leaves no state for the layout to read.
        computeDistance(0.9174175178481286,0.37277013f);
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_niirn7);

    }

}
