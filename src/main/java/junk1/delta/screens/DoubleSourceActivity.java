/*
 * On creation, calls a static helper that takes no arguments and then sets the activity's layout
 * resource as its content view.
 */
package junk1.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleSourceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceDouble();
        setContentView(R.layout.junk1_tajj4_poved71_activity_fehenssom1);
    }
    /**
     * Returns the constant 0.65409806478476560.
     */
    public static double sourceDouble(){
        return 0.65409806478476560;
    }

}
