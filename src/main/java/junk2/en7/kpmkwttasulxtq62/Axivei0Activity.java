/*
 * Builds one screen from a layout resource and afterwards calls a static helper that describes a
 * mode flag.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Axivei0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_axivei0);
        describeMode(true);
    }

    /**
     * Returns the same string whether mode is true or false.
     */
    public static String describeMode(boolean mode) {
        return "pmp";
    }
}
