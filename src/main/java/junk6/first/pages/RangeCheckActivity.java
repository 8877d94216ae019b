/*
 * Activity that inflates its layout first and only then calls checkRange; checkRange touches no
 * view or field, so swapping the two steps would change nothing visible.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RangeCheckActivity extends Activity {


    /**
     * Reports false for every input, including NaN factors or seeds.
     */
    public static boolean checkRange(float factor, double scale, long offset, float seed) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_hmagcfto6);
        checkRange(0.27650845F, 0.3775182252390912, 7654024962539532864L, 0.66165453F);
    }
}
