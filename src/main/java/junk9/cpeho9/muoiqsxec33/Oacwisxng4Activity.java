/*
 * Inflates its layout on creation, then passes fixed int, float and long arguments to a static
 * helper. The helper returns one constant int whatever it is given, and onCreate does not keep it.
 */
package junk9.cpeho9.muoiqsxec33;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oacwisxng4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cpeho9_muoiqsxec33_activity_oacwisxng4);
        getValue(-453371950, 0.83427864f, -3096361545636697028L);
    }

    /**
     * None of type, size or time is read, so the same negative int comes back for every input.
     */
    public static int getValue(int type, float size, long time) {
        return -2046469094;
    }

}
