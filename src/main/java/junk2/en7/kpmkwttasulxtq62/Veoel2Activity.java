/*
 * Creates a screen from one layout resource, first passing a literal factor to a static scaling
 * helper.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Veoel2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.52982694F);
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_veoel2);
    }

    /**
     * Empty body, so no factor value, including zero or negative, alters anything.
     */
    public static void applyScale(float factor) {}
}
