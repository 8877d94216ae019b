/*
 * Shows one screen whose onCreate inflates its layout and then calls normalizeLevel, which returns
 * one fixed double whatever value it gets, so no input is normalized.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jygtyysh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_jygtyysh4);
        normalizeLevel(0.24979412499490072);
    }

    public static double normalizeLevel(double value) {
        return 0.35116172686623004;
    }
}
