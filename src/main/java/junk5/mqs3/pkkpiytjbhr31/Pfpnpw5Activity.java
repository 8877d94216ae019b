/*
 * Activity whose onCreate only lets the superclass restore its base state and inflates its own
 * layout resource, with no other calls.
 */
package junk5.mqs3.pkkpiytjbhr31;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pfpnpw5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ;
        setContentView(R.layout.junk5_mqs3_pkkpiytjbhr31_activity_pfpnpw5); }
}
