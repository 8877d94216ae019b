/*
 * A screen that calls computeLevel, which returns a fixed int, sets its content view twice, then
 * calls adjustLevel, whose body is empty.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(1917841471, 0.123567164f);

        // The next setContentView replaces this layout, so only the second layout is shown once
        // onCreate returns.
        setContentView(R.layout.junk0_xb7_qhyvq109_activity_wmkxckms2);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_egvybdbvv5);
        adjustLevel(0.9396959028908222, 1713384852);
    }

    public static void adjustLevel(double fudge, int step) {

    }
    public static int computeLevel(int base, float factor) { return 622528671; }
}
