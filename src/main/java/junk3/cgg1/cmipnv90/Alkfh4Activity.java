/*
 * Shows one screen: onCreate runs the base setup, calls computeLabel, then inflates its layout;
 * computeLabel ignores all four arguments and always returns the same fixed string.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Alkfh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(1039092864, 0.41854978f, 0.6320413f, 537251775938802165L);
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_alkfh4);
    }

    public static String computeLabel(int counter, float threshold, float radius, long seed) {
        return "kludi";
    }
}
