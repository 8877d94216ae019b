package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Whyur2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSizeFactor(-2369375532026185000L, "hswtkly", 0.85679084F);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_whyur2);
    }

    /**
     * size, unit and factor are never read, so a null unit throws nothing; the result is fixed.
     */
    public static long setSizeFactor(long size, String unit, float factor) {
        return 973507959023653653L;
    }
}
