/*
 * Shows one screen whose onCreate calls resetState before inflating its layout; resetState has an
 * empty body, so no state is reset.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fdkrvf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_fdkrvf2);
    }

    public static void resetState() {
    }
}
