/*
 * Creates one screen from a layout resource after calling a static range check with literal bounds
 * and an id.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jomuy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasValidRange(0.23295856F, 0.47502887F, -1021694723);
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_jomuy5);
    }

    /**
     * Returns false for every input, even for bounds like these where min 0.233 is below max
     * 0.475.
     */
    public static boolean hasValidRange(float min, float max, int id) {
        return false;
    }
}
