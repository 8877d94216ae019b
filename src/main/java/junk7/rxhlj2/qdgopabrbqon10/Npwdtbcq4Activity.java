/*
 * Shows this activity's layout once created, after calling readPort, which reads nothing and
 * returns a constant int that onCreate ignores.
 */
package junk7.rxhlj2.qdgopabrbqon10;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Npwdtbcq4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readPort();
        setContentView(R.layout.junk7_rxhlj2_qdgopabrbqon10_activity_npwdtbcq4);
    }
    public static int readPort() { return -1279574401; }
}
