/*
 * On creation passes a fixed gain to a static helper, then sets the layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tqohc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float gain = 0.4802891f;
        adjustGain(gain);
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_tqohc3);
    }


    /**
     * Empty body, so the gain changes nothing.
     */
    public static void adjustGain(float gain) {
    }


}
