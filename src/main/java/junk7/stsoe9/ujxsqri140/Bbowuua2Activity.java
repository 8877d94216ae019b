/*
 * Inflates this activity's layout, then calls hasFile, which checks nothing and returns false on
 * every call; onCreate discards it.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bbowuua2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_bbowuua2);
        hasFile();
    }
    public static boolean hasFile() { return false; }
}
