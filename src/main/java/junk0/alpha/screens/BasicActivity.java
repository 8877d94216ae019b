/*
 * A screen that runs the base Activity setup and then inflates its one layout resource as content;
 * it keeps no fields or state.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BasicActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_tucbiitx2);
    }
}
