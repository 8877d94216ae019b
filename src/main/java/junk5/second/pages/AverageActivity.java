/*
 * Screen that calls computeAverage, returning a fixed double whatever key, visibility flag or
 * midpoint is passed, then inflates one fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class AverageActivity extends Activity {

    /**
     * The visible flag has no effect on the result.
     */
    public static double computeAverage(final String key, final boolean visible, final int midpoint) {
        final double equilibrium = 0.7240512272603215;
        return equilibrium;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage("aumkdplw",false,843144957);
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_cvxtmr3);

    }

}
