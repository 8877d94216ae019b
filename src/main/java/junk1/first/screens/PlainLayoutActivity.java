/*
 * On creation runs the base Activity setup, then sets the content view to this screen's layout
 * resource.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PlainLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_rnplmjro5);
    }
}
