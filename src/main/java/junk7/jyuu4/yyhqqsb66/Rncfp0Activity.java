/*
 * Displays one fixed layout, then calls a static threshold getter that returns a constant double.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rncfp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required parent call; the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_rncfp0);
        Rncfp0Activity.getThreshold();
    }

    public static double getThreshold() {
        return 0.35806661477251944;
    }
}
