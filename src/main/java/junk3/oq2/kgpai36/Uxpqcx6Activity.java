package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uxpqcx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oq2_kgpai36_activity_uxpqcx6);
        setDepth(2113687770, -2693038913859564242L, 1983510490, 0.8871264F);
    }

    /**
     * Always returns false whatever its four arguments, and changes no state after the layout is
     * set.
     */
    public static boolean setDepth(int depth, long time, int layer, float scale) {
        return false;
    }
}
