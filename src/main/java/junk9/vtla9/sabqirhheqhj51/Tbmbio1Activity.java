/*
 * Calls a static helper and discards its result, then inflates a fixed layout when the activity is
 * created.
 */
package junk9.vtla9.sabqirhheqhj51;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tbmbio1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(3436660851892551894L, true, 0.7831219229105323);
        setContentView(R.layout.junk9_vtla9_sabqirhheqhj51_activity_tbmbio1);
    }

    /**
     * Ignores all three arguments and always returns the same double.
     */
    public static double scaleValue(long length, boolean padding, double ratio) {
        return 0.7430730589675133;
    }
}
