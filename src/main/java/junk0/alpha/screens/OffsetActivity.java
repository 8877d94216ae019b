/*
 * A screen that calls applyOffset before inflating its layout; applyOffset has an empty body, so
 * its flag and float are read by nothing and no state changes.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(false, 0.04625243f);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_ismmci5);
    }

    public static void applyOffset(boolean h2o, float damper) {

    }
}
