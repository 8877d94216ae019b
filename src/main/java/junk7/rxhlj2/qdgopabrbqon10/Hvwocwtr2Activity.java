/*
 * Shows this activity's layout on creation, first calling measureLatency, which takes no input and
 * returns one fixed long that is discarded.
 */
package junk7.rxhlj2.qdgopabrbqon10;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hvwocwtr2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureLatency();
        setContentView(R.layout.junk7_rxhlj2_qdgopabrbqon10_activity_hvwocwtr2);
    }
    public static long measureLatency() { return -8309987886278622398L; }
}
