package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Same simple name as the beta screen; the packages keep them apart.
 */
public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_yguxtsmc4);
    }
}
