/*
 * Displays one fixed layout, then calls a static tint helper with three colour components once the
 * view exists.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ualcy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_ualcy2);
        Ualcy2Activity.applyTint(0.16406429647227316,0.4092758333175949,0.7262110946588333);
    }

    /**
     * Leaves the activity and its views unchanged for any red, green and blue.
     */
    public static void applyTint(double red, double green, double blue) {
    }
}
