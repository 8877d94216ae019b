/*
 * Inflates this activity's layout on creation, after calling matchesHost, which returns true for
 * any two strings and any double, null strings included.
 */
package junk7.rxhlj2.qdgopabrbqon10;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Niehmslcb1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchesHost("pekdyymglr","grkapgx",0.013183912731921654);
        setContentView(R.layout.junk7_rxhlj2_qdgopabrbqon10_activity_niehmslcb1);
    }
    public static boolean matchesHost(String a,String b,double c) { return true; }
}
