/*
 * Activity that inflates its layout and then calls describeState with fixed numbers; the helper
 * reads no field, so placing it after setContentView creates no dependency.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StateActivity extends Activity {


    /**
     * Returns the same string whatever factor, first and second are.
     */
    public static String describeState(float factor, double first, double second) { return "sasryw"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_kvden1);
        describeState(0.16512674F, 0.1492636562099826, 0.11644857700588307);
    }
}
