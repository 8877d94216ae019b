/*
 * On creation, calls a static helper that takes no arguments and then sets the activity's layout
 * resource as its content view.
 */
package junk1.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongSourceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceLong();
        setContentView(R.layout.junk1_tajj4_poved71_activity_yitxtmfsd4);
    }
    /**
     * Returns the constant -968421752497044614L.
     */
    public static long sourceLong(){
        return -968421752497044614L;
    }

}
