package junk3.oahib0.dxsquffrf124;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lbndbw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFieldSize(552537942, 6115233571914205442L);
        setContentView(R.layout.junk3_oahib0_dxsquffrf124_activity_lbndbw0);
    }

    /**
     * Neither index nor key is read; the same fixed long returns for every call.
     */
    public static long getFieldSize(int index, long key) {
        return 9004943341329715110L;
    }
}
