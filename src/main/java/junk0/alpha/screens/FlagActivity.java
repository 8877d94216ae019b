/*
 * A screen that sets its layout first and only then calls checkFlag; checkFlag reads none of its
 * four arguments and returns false for every input, so nothing shown depends on it.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_hosukfe3);
        checkFlag(1583741218, 7065576065611998468L, -7718289033759119600L, false);
    }

    public static boolean checkFlag(int id, long salt, long delta, boolean batteryOptimized) {
        return false;
    }
}
