package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jlaoqiee0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPath(-7698434169284717624L, "khy", 99298635);
        setContentView(R.layout.junk3_oq2_kgpai36_activity_jlaoqiee0);
    }

    /**
     * value, text and count are all ignored; the result is always the same fixed float.
     */
    public static float setPath(long value, String text, int count) {
        return 0.13015747F;
    }
}
