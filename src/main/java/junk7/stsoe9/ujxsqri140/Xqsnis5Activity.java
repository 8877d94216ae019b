/*
 * Shows this activity's layout on creation, after calling runSync, an empty method, so nothing is
 * synchronised or run.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xqsnis5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        runSync();
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_xqsnis5);
    }
    public static void runSync() { }
}
