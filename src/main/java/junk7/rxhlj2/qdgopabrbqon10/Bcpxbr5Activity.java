/*
 * Sets this activity's layout on creation, then calls sendPing, an empty method, so neither of its
 * arguments is used or sent anywhere.
 */
package junk7.rxhlj2.qdgopabrbqon10;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bcpxbr5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_rxhlj2_qdgopabrbqon10_activity_bcpxbr5);
        sendPing(0.3269952682722497,0.96824336f);
    }
    public static void sendPing(double a,float b) { }
}
