/*
 * On creation, sets the activity's layout resource as its content view and then calls a static
 * helper that takes no arguments.
 */
package junk1.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IntSourceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tajj4_poved71_activity_skwcjrq2);
        sourceInt();
    }
    /**
     * Returns 1098988011 with no side effects, so calling it after setContentView changes nothing
     * on screen.
     */
    public static int sourceInt(){
        return 1098988011;
    }

}
