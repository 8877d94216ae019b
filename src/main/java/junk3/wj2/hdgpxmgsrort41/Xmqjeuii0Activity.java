/*
 * Calls a static helper for a long value before setting its layout on creation; the value is
 * dropped.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xmqjeuii0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSequenceId();
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_xmqjeuii0);
    }


    /**
     * Returns a fixed negative constant.
     */
    public static long readSequenceId() {
        return -9075723354703421877l;
    }


}
