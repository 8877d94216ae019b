/*
 * Activity whose onCreate calls buildLabel with fixed arguments and then inflates a single layout
 * resource as its content view.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {


    /**
     * Yields the same string for every combination of enabled, key, flag and offset, since no
     * parameter is read.
     */
    public static String buildLabel(boolean enabled, String key, long flag, int offset) { return "rxwduye"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, "yhomdhuivq", -8801147779925613291L, -1757532937);
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_xvvgaid2);
    }
}
