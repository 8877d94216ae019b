/*
 * Activity whose onCreate calls readRatio with a fixed count and then sets its one layout.
 */
package junk6.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {


    /**
     * Returns one constant float; count is ignored, so zero or negative counts give it too.
     */
    public static float readRatio(int count) { return 0.8316589F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(616711133);
        setContentView(R.layout.junk6_htbrud3_lxnekvw97_activity_dtkmtribl5);
    }
}
