/*
 * A screen that calls computeScore with a literal int and long before inflating its layout;
 * computeScore reads neither argument and returns the same double on every call.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(158185869, -1162490037965009626L);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_awtnknil6);
    }

    public static double computeScore(int id, long version) {
        return 0.5698137796586573;
    }
}
