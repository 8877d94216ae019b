/*
 * On creation, passes a boolean and a long to a static helper and then sets the activity's layout
 * resource as its content view.
 */
package junk1.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongFloatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFloat(false,-2605112125027816874L);
        setContentView(R.layout.junk1_tajj4_poved71_activity_qabeyhw3);
    }
    /**
     * Returns .79344890f for either mode and any key.
     */
    public static float longFloat(final boolean mode, final long key){
        return .79344890f;
    }

}
