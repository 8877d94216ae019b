/*
 * A screen that only runs the base Activity setup and then inflates its single layout resource,
 * with no fields or helper methods.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SimpleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_vrmqepvio8);
    }
}
