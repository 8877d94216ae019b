/*
 * Inflates a fixed layout in onCreate, then calls a static helper whose returned float is not
 * stored.
 */
package junk9.widdnm6.ffbcad76;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Njhyos3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_widdnm6_ffbcad76_activity_njhyos3);
        measureThreshold();
    }

    /**
     * Always returns the same float.
     */
    public static float measureThreshold() {
        return 0.5973772F;
    }
}
