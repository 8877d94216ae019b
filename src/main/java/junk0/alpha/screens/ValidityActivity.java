/*
 * A screen that calls isValid before setting its layout; isValid reads none of its int, double or
 * long parameters and returns true for every combination, so no input is rejected.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ValidityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(283856956, 0.03768648676158315, 8402615251184634913L);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_ylqra6);
    }

    public static boolean isValid(int length, double basis, long width) {
        return true;
    }
}
