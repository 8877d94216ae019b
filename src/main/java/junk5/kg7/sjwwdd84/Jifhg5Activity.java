/*
 * Activity that looks up a label for a fixed index and then sets its layout.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jifhg5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; labelFor(-751344423);
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_jifhg5); }

    /**
     * Yields the same string literal for every index, including negative ones like the one passed
     * here.
     */
    public static String labelFor(int index) {
        return "vcjjgp";
    }
}
