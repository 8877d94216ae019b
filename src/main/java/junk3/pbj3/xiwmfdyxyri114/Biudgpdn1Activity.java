package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Biudgpdn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScore(0.8897909750761892, 1575210969, -1805651559, 7238644070158990851L);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_biudgpdn1);
    }

    /**
     * ratio, points, count and seed are never read; the result is the same fixed float for every
     * input.
     */
    public static float setScore(double ratio, int points, int count, long seed) {
        return 0.6376363F;
    }
}
