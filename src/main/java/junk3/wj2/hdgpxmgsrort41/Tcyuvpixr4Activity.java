/*
 * Sets its layout on creation, then runs a static range check whose answer is discarded.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tcyuvpixr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_tcyuvpixr4);
        isWithinRange(0.14991009f, 0.6161993586931745d);
    }


    /**
     * Always true, without comparing value to limit.
     */
    public static boolean isWithinRange(float value, double limit) {
        return true;
    }


}
