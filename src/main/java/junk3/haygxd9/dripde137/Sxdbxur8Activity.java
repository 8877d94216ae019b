/*
 * Shows one screen whose onCreate calls measureText before inflating its layout; measureText
 * ignores the double and the label and always returns one fixed double, measuring nothing.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sxdbxur8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText(0.36655416427709153, "oocruhx");
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_sxdbxur8);
    }

    public static double measureText(double value, String label) {
        return 0.3065167776285467;
    }
}
