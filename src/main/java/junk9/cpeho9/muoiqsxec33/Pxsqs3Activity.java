/*
 * Calls an empty static method before inflating the layout, so creation does only the super call
 * and setContentView.
 */
package junk9.cpeho9.muoiqsxec33;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pxsqs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk9_cpeho9_muoiqsxec33_activity_pxsqs3);
    }

    /**
     * Has no body and touches no state, so calling it before or after setContentView gives the
     * same result.
     */
    public static void reset() {
    }

}
