/*
 * Displays one fixed layout when created, with no setup beyond the parent call the framework
 * requires first.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Syhhco5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_syhhco5);
    }
}
