package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rjeudjg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oq2_kgpai36_activity_rjeudjg1);
        setSpeed(0.29162776F, -2132293486, 0.552233611300311);
    }

    /**
     * speed, steps and factor are never read, so the negative steps value passed in is never
     * checked.
     */
    public static long setSpeed(float speed, int steps, double factor) {
        return 6104730469902065843L;
    }
}
