/*
 * Displays one fixed layout on creation, first calling a static readiness check with two longs, a
 * factor and a ratio.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Woloipvkc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Woloipvkc6Activity.isReady(-8494380880283275585L,0.04652953f,5559740051359746999L,0.20150795952756562);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_woloipvkc6);
    }

    /**
     * Answers true for every combination of inputs.
     */
    public static boolean isReady(long first, float factor, long second, double ratio) {
        return true;
    }
}
