/*
 * An activity that calls a static span helper during onCreate, then sets its content view from a
 * layout.
 */
package junk5.signal.limits;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        spanLength();
        setContentView(R.layout.junk5_hp3_xcbvypsfdhlxp45_activity_phtefvhrt4);
    }

    /**
     * Takes no input and returns the same long every call.
     */
    public static long spanLength() {
        return -3509578603802963228L;
    }
}
