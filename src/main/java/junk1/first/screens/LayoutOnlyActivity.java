/*
 * Activity whose only work on creation is to run the base setup and then inflate its own layout.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LayoutOnlyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_gdtcdnx7);
    }
}
