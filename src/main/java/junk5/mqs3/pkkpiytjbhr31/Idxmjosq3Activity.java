/*
 * Activity that calls an empty static refresh and then sets its layout.
 */
package junk5.mqs3.pkkpiytjbhr31;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Idxmjosq3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; refresh();
        setContentView(R.layout.junk5_mqs3_pkkpiytjbhr31_activity_idxmjosq3); }

    /**
     * Has no body, so calling it before setContentView touches no views or state.
     */
    public static void refresh() {
    }
}
