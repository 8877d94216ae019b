/*
 * Inflates this activity's layout on creation, after calling diskUsage, which ignores its float
 * argument and returns the same negative int each time.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Htjpruixu4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        diskUsage(0.44008607f);
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_htjpruixu4);
    }
    public static int diskUsage(float a) { return -341395069; }
}
