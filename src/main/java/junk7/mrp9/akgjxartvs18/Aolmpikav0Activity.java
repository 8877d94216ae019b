/*
 * Inflates this activity's layout, then calls fetchStreamName, which takes no input and returns
 * the same string each time; the result is dropped.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aolmpikav0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_aolmpikav0);
        fetchStreamName();
    }
    public static String fetchStreamName() { return "dhjdei"; }
}
