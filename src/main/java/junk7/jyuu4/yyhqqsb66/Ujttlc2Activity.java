/*
 * Displays one fixed layout; onCreate first calls a static weight helper with text, a long, a
 * factor and a count.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ujttlc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ujttlc2Activity.getWeight("byhg",-6845516071626301446L,0.23075002f,-532619145);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_ujttlc2);
    }

    /**
     * The float returned is the same for all four arguments, null text included.
     */
    public static float getWeight(String text, long value, float factor, int count) {
        return 0.11334801f;
    }
}
