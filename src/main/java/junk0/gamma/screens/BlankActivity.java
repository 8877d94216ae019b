package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Same simple name as the beta screen; the packages keep them apart.
 * Only sets its layout after the base onCreate; keeps no fields or state.
 */
public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_jxjjuwgjq4);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_yguxtsmc4);
    }
}
