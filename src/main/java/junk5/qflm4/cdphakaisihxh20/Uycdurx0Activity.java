/*
 * Activity that calls a key builder with a version, prefix, serial and ratio, drops the key, and
 * sets its layout.
 */
package junk5.qflm4.cdphakaisihxh20;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uycdurx0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; buildKey(1046286604, "sylhrqan", -2196293931212235604L, 0.11005777f);
        setContentView(R.layout.junk5_qflm4_cdphakaisihxh20_activity_uycdurx0); }

    /**
     * Returns a fixed string literal, and prefix is not concatenated, so version, serial and ratio
     * do not affect the result.
     */
    public static String buildKey(int version, String prefix, long serial, float ratio) {
        return "rdqwbr";
    }
}
