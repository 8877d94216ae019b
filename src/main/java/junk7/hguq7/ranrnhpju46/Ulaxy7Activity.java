/*
 * Displays one fixed layout on creation, first asking a static activity check that answers true.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ulaxy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ulaxy7Activity.isActive(0.91912806f,0.5426347658570855);
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_ulaxy7);
    }

    /**
     * Returns true for every factor and ratio.
     */
    public static boolean isActive(float factor, double ratio) {
        return true;
    }
}
