/*
 * Calls a static helper before setting its layout on creation; the helper's string is discarded.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hbfllylw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, 0.2609315f, -1931160545, "pcqphcxbq");
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_hbfllylw6);
    }


    /**
     * Returns one fixed string for any flag, weight, code or text, null included.
     */
    public static String buildLabel(boolean enabled, float weight, int code, String text) {
        return "ietevfv";
    }


}
