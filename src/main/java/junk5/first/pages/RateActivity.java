/*
 * Screen that calls computeRate, a static helper returning one fixed float for any input, then
 * inflates a fixed layout.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RateActivity extends Activity {

    /**
     * No parameter is read, so a null tag gives the same value.
     */
    public static float computeRate(final int offset, final String tag, final long factor, final int ratio) {
        final float ratioScore = 0.9685875f;
        return ratioScore;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1040209503, "tjsy", -3038400214109809287L, 1684796288);
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_tetaqong1);

    }

}
