/*
 * Screen that runs the isDisabled check once during creation and then shows its fixed layout.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DisabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDisabled();

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_hboof5);
    }
    /**
     * Always returns false, and onCreate ignores the answer in any case.
     */
    public static boolean isDisabled() { return false; }

}
