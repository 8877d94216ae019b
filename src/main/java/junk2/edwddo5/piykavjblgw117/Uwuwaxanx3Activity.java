/*
 * Inflates a single layout, then calls a static helper that returns a fixed ratio.
 */
package junk2.edwddo5.piykavjblgw117;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uwuwaxanx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_edwddo5_piykavjblgw117_activity_uwuwaxanx3);
        readTemperatureRatio();
    }

    /**
     * Takes no input and returns one constant double, so calling it before or after setContentView
     * makes no difference.
     */
    public static double readTemperatureRatio() {
        return 0.5115183124163915;
    }
}
