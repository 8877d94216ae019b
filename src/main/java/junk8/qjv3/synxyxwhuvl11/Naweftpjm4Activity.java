/*
 * Passes two fixed strings to a static helper that returns a constant float, then inflates the
 * layout; neither string influences the returned value.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Naweftpjm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeContrast("hwjewdpw", "spbav");
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_naweftpjm4);
    }

    public static float themeContrast(String foreground, String background) {
        return 0.283593F;
    }
}
