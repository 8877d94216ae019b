/*
 * Calls an empty static helper with a timestamp, batch size and threshold, then inflates the
 * layout, so creation has no effect beyond the layout.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tfyhia5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archiveRecords(-6486264041644035799L, 1208553296, 0.09589696F);
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_tfyhia5);
    }

    public static void archiveRecords(long beforeTimestamp, int batchSize, float threshold) {
        // no-op helper
    }
}
