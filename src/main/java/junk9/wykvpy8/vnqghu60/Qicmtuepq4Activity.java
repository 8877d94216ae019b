/*
 * Shows one fixed layout when the activity is created and keeps no state, so a recreated instance
 * simply inflates it again.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qicmtuepq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_qicmtuepq4);
    }
}
