/*
 * On creation, calls a static helper with a single boolean and then sets the activity's layout
 * resource as its content view.
 */
package junk1.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagIntActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagInt(false);
        setContentView(R.layout.junk1_qnmkuk0_phkfhgnkkcyu111_activity_snshh0);
    }
    /**
     * Returns 781047352 for both true and false.
     */
    public static int flagInt(final boolean flag){
        return 781047352;
    }

}
