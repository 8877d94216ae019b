/*
 * Shows one fixed layout when the activity is created; savedInstanceState is only passed on to
 * super.onCreate and is not read here.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gxdftjggk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_gxdftjggk5);
    }
}
