/*
 * A screen that calls computeRate with a literal int, string and int before setting its layout;
 * computeRate reads none of them and returns one fixed double for every input.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(823342571, "coahrqtpv", 1698974991);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_oaokpdcuk8);
    }

    public static double computeRate(int id, String location, int capacity) {
        return 0.6359376198667036;
    }
}
