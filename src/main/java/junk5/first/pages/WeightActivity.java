/*
 * Screen that calls computeWeight, which returns a fixed float no matter its long, double, string
 * and double arguments, then inflates a fixed layout.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {

    /**
     * A null value or a NaN ratio still yields the constant.
     */
    public static float computeWeight(final long factor, final double ratio, final String value, final double offset) {
        final float ratioScore = 0.93041515f;
        return ratioScore;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-392613999564170952L,0.27345965765939484,"iup",0.06003521684588853);
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_ookdd5);
    }

}
