/*
 * On creation runs the base Activity setup and inflates this screen's layout; nothing else is
 * done.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StaticLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_supuy1);
    }

}
