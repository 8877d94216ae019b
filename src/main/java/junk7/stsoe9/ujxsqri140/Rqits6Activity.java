/*
 * Inflates this activity's layout on creation after calling compressionRatio, which returns the
 * same float whether its flag is true or false.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rqits6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        compressionRatio(false);
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_rqits6);
    }
    public static float compressionRatio(boolean a) { return 0.36590004f; }
}
