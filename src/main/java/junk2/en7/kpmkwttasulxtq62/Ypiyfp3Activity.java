/*
 * Displays one layout-based screen after asking a static helper to format a cache key from an id
 * and timestamp.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ypiyfp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCacheKey(-1881765427, -803156587333540651L);
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_ypiyfp3);
    }

    /**
     * Returns one fixed string for every id and timestamp, so different inputs map to the same
     * key.
     */
    public static String formatCacheKey(int id, long timestamp) {
        return "dbqxmsrpdb";
    }
}
