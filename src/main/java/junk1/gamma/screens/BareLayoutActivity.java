/*
 * On creation, passes the saved state to the superclass and sets the activity's layout resource as
 * its content view, and nothing else runs.
 */
package junk1.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BareLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qnmkuk0_phkfhgnkkcyu111_activity_txxuosg2);
    }

}
