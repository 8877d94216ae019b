/*
 * Calls a static helper with fixed arguments and ignores the string it returns, then inflates a
 * fixed layout in onCreate.
 */
package junk9.xi3.hslfdehi68;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tgdem0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(652161640, -951023228, true, 0.05930388F);
        setContentView(R.layout.junk9_xi3_hslfdehi68_activity_tgdem0);
    }

    /**
     * Ignores all four arguments and always returns the same string.
     */
    public static String buildLabel(int count, int index, boolean align, float scale) {
        return "yxvltjy";
    }
}
