/*
 * Activity that passes an offset and a scale to a static call before inflating its layout.
 */
package junk5.qflm4.cdphakaisihxh20;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vtdpl4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; applyOffset(0.15506274f, 0.8804343984428457);
        setContentView(R.layout.junk5_qflm4_cdphakaisihxh20_activity_vtdpl4); }

    /**
     * Has an empty body, so nothing is shifted or scaled and the layout set afterwards is not
     * affected.
     */
    public static void applyOffset(float offset, double scale) {
    }
}
