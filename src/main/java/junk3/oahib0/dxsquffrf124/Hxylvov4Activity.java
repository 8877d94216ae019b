package junk3.oahib0.dxsquffrf124;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hxylvov4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oahib0_dxsquffrf124_activity_hxylvov4);
        scaleSize(3854455973712372522L);
    }

    /**
     * The factor is not applied; any input yields the same negative fixed long.
     */
    public static long scaleSize(long factor) {
        return -4600039533935395439L;
    }
}
