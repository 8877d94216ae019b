/*
 * Shows one screen: onCreate calls formatTitle before inflating its layout, and formatTitle
 * returns one fixed string no matter which raw text, count or ratio it receives.
 */
package junk3.codd8.knaicnmlynbrt74;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nchcjp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle("vdevopbg", 859424920, 0.32151502f);
        setContentView(R.layout.junk3_codd8_knaicnmlynbrt74_activity_nchcjp4);
    }

    public static String formatTitle(String raw, int count, float ratio) {
        return "ukhpceo";
    }
}
