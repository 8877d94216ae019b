/*
 * On creation passes fixed weight, seed and count values to a static helper, drops its result, and
 * sets the layout.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Reaycwx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = 2106276985;
        long seed = 1383603360430169152l;
        blendWeight(0.6523285f, seed, count);
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_reaycwx7);
    }


    /**
     * All three inputs are ignored; the float returned is constant.
     */
    public static float blendWeight(float weight, long seed, int count) {
        return 0.64828175f;
    }


}
