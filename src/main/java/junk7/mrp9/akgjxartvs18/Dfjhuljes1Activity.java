/*
 * Shows one fixed layout when the activity is created, calling the superclass onCreate first as
 * Android requires.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dfjhuljes1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_dfjhuljes1);
    }
}
