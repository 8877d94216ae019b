/*
 * Shows one screen: onCreate calls encodeLabel before inflating its layout, and encodeLabel
 * returns one fixed string for any float scale, so its output never depends on input.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Thouriymi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(0.610449f);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_thouriymi3);
    }

    public static String encodeLabel(float scale) {
        return "qoqdjufs";
    }
}
