/*
 * Activity that sets its single layout first and afterwards calls applyFlag with the flag on and a
 * fixed offset.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagActivity extends Activity {


    /**
     * Changes nothing: enabled and offset are not read and the body has no statements.
     */
    public static void applyFlag(boolean enabled, int offset) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_wyspot0);
        applyFlag(true, 1071260345);
    }
}
