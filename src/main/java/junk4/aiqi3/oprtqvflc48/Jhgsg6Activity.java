/*
 * Calls a static helper for a double before setting its layout on creation; the double is dropped.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jhgsg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_jhgsg6);
    }


    /**
     * Returns one fixed constant.
     */
    public static double readThreshold() {
        return 0.8612611299131838d;
    }


}
