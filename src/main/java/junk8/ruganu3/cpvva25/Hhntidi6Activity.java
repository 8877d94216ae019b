/*
 * Calls a static helper with a fraction and a base string, which returns a fixed string
 * independent of both, then sets the layout.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hhntidi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportFileName(0.38331586F, "doumvcqk");
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_hhntidi6);
    }

    public static String exportFileName(float fraction, String baseName) {
        return "ubyjvhf";
    }
}
