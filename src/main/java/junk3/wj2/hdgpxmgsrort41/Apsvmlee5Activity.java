/*
 * Shows its layout on creation and calls a static helper whose result is discarded.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Apsvmlee5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_apsvmlee5);
        measureRatio(false, "cmvtakou", false, 0.8440501700773928d);
    }


    /**
     * Ignores every argument, including a null label, and always returns the same constant.
     */
    public static double measureRatio(boolean first, String label, boolean second, double ratio) {
        return 0.5877802580655042d;
    }


}
