/*
 * On creation, calls a static helper that returns a fixed double, then sets this activity's
 * layout.
 */
package junk8.nxhbqn1.emrprnygmxq100;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rtweny2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFilterStrength(true);
        setContentView(R.layout.junk8_nxhbqn1_emrprnygmxq100_activity_rtweny2);
    }

    /**
     * The highQuality flag does not change the result.
     */
    public static double getFilterStrength(boolean highQuality) {
        return 0.1550055902113021;
    }
}
