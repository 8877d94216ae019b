/*
 * Screen that calls computeScale, which returns one fixed double regardless of ratio or code, then
 * inflates a single fixed layout.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {

    /**
     * A null code still returns the constant.
     */
    public static double computeScale(final float ratio, final String code) {
        final double score = 0.1375109254729875;
        return score;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.606819f, "xiibjbf");
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_nvfqyw6);

    }

}
