/*
 * Shows one screen from a layout resource after fetching a title string from a static helper.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oeviilr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_oeviilr1);
    }

    /**
     * Returns the same string literal on every call, with no parameters or state involved.
     */
    public static String getTitleText() {
        return "atveqkgqa";
    }
}
