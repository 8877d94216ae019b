/*
 * Shows one screen whose onCreate calls isEnabled before inflating its layout; isEnabled takes no
 * input, reads no state and always returns true.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Eaugrg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_eaugrg3);
    }

    public static boolean isEnabled() {
        return true;
    }
}
