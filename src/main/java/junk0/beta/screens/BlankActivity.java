/*
 * A screen that runs the base Activity setup and then inflates one layout; it has no fields or
 * methods of its own.
 */
package junk0.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hw0_erlqikbkprbh22_activity_wmbffrl5);
    }
}
