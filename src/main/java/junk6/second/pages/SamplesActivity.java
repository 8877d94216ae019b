/*
 * Activity that inflates its single layout and then calls combineSamples with fixed ratio, bias,
 * version and offset values.
 */
package junk6.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SamplesActivity extends Activity {


    /**
     * No samples are combined: the same int constant is returned for every set of arguments,
     * whatever ratio or bias is passed.
     */
    public static int combineSamples(double ratio, double bias, long version, float offset) { return -1652328121; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_htbrud3_lxnekvw97_activity_lsashoaud0);
        combineSamples(0.9849283897109165, 0.478194506446908, 4563979074874258770L, 0.9920032F);
    }
}
