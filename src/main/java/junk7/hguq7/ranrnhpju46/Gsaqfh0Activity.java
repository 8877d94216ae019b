/*
 * Displays one fixed layout on creation, after calling a static check whose answer is always true.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gsaqfh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_gsaqfh0);
        isEnabled(true, -7080775924185778235L, "pqjctimdh");
    }

    /**
     * Ignores all three arguments and returns true.
     */
    public static boolean isEnabled(boolean flag, long value, String text) {
        return true;
    }
}
