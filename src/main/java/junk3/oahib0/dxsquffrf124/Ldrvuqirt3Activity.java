package junk3.oahib0.dxsquffrf124;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ldrvuqirt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRadius();
        setContentView(R.layout.junk3_oahib0_dxsquffrf124_activity_ldrvuqirt3);
    }

    /**
     * Takes no input and returns the same fixed float, touching no activity state.
     */
    public static float setRadius() {
        return 0.9448893F;
    }
}
