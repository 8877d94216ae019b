/*
 * On creation passes a fixed long to a static helper, ignores the float it returns, then sets the
 * layout.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nycrsw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long timestamp = -5267910403604409453l;
        scaleTimestamp(timestamp);
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_nycrsw3);
    }


    /**
     * Never reads the timestamp; the result is a constant.
     */
    public static float scaleTimestamp(long timestamp) {
        return 0.81988597f;
    }


}
