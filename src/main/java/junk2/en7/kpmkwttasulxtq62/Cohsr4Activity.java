/*
 * Shows one layout-backed screen, first calling a static helper that maps a rating string to a
 * float.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cohsr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatingValue("fjatapvsn");
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_cohsr4);
    }

    /**
     * Returns one float constant for any rating text; the string is not parsed, so malformed or
     * null input cannot fail.
     */
    public static float parseRatingValue(String rating) {
        return 0.4662671F;
    }
}
