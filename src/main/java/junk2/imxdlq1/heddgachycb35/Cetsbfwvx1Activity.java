/*
 * Android screen that inflates its layout first, then calls a static helper; it holds no fields.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cetsbfwvx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_cetsbfwvx1);

        buildLabel(true, 4406267449182093212L, "ahxyjxv");
    }

    /**
     * Returns one fixed string for any flag, seed or text, null text included.
     */
    public static String buildLabel(boolean flag, long seed, String text) {
        return "uvev";
    }
}
