/*
 * On creation, calls a one-argument static helper and then sets the activity's layout resource as
 * its content view.
 */
package junk1.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDouble(0.52149280862536780);
        setContentView(R.layout.junk1_ogkhhv2_ukaplnc136_activity_iemtke5);
    }
    /**
     * Returns 0.39464813891160033, and f is never read.
     */
    public static double scaleDouble(final double f){
        return 0.39464813891160033;
    }

}
