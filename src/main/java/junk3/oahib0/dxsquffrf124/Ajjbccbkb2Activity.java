package junk3.oahib0.dxsquffrf124;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its own layout; super.onCreate must run before setContentView.
 */
public class Ajjbccbkb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oahib0_dxsquffrf124_activity_ajjbccbkb2);
    }

}
