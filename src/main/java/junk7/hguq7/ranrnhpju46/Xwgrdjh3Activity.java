/*
 * Displays one fixed layout; onCreate first calls a static ratio getter with a flag and an int.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xwgrdjh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xwgrdjh3Activity.getRatio(false,-1320778367);
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_xwgrdjh3);
    }

    /**
     * The result is the same float whatever flag or value is given.
     */
    public static float getRatio(boolean flag, int value) {
        return 0.21146542f;
    }
}
