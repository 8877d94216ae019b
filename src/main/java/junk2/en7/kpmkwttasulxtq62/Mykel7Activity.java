/*
 * Displays a single layout after calling a static helper that yields a bitrate figure from
 * duration and size.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mykel7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateBitrate(1143656577, 0.4421051F);
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_mykel7);
    }

    /**
     * Returns the same long for any duration and fileSize, so zero or negative inputs cannot
     * divide by zero or overflow.
     */
    public static long calculateBitrate(int duration, float fileSize) {
        return 8536273242482363666L;
    }
}
