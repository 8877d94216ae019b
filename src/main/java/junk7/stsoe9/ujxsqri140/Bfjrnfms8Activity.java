/*
 * Shows this activity's layout on creation, after calling startBackup, an empty method, so its int
 * argument has no effect at all.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bfjrnfms8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        startBackup(-949412281);
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_bfjrnfms8);
    }
    public static void startBackup(int a) { }
}
