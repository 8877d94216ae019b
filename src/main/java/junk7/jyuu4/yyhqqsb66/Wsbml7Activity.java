/*
 * Displays one fixed layout; onCreate first calls a static base getter with a ratio, two longs and
 * text.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wsbml7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wsbml7Activity.getBase(0.5297511963410034,5765445091496399252L,"pevjnchd",-4426535877674514157L);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_wsbml7);
    }

    /**
     * Returns one fixed long for any inputs, null text included.
     */
    public static long getBase(double ratio, long first, String text, long second) {
        return 6963922049733045488L;
    }
}
