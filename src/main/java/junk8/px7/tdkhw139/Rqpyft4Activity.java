/*
 * Calls an empty static helper with a fixed duration value and source string, then sets the
 * activity's content to its layout resource.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rqpyft4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primeBuffer(0.0018794600422813446, "wtvmbkamma");
        setContentView(R.layout.junk8_px7_tdkhw139_activity_rqpyft4);
    }

    public static void primeBuffer(double bufferSeconds, String source) {
        // no-op helper
    }
}
