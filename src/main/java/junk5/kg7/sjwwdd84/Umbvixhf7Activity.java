/*
 * Activity that calls a static reset before inflating its layout.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Umbvixhf7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; resetState();
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_umbvixhf7); }

    /**
     * Has an empty body, and the class has no fields to reset, so the call changes nothing.
     */
    public static void resetState() {
    }
}
