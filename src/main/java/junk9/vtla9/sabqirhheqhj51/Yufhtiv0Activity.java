/*
 * Calls a static helper with a fixed label and count, then inflates a fixed layout in onCreate.
 */
package junk9.vtla9.sabqirhheqhj51;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yufhtiv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("qsiupv", -917231302);
        setContentView(R.layout.junk9_vtla9_sabqirhheqhj51_activity_yufhtiv0);
    }

    /**
     * Ignores both arguments and always returns the same float.
     */
    public static float weightFor(String label, int count) {
        return 0.68582225F;
    }
}
