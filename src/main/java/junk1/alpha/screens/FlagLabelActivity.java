/*
 * On creation, calls a static labelling helper and then sets the activity's layout resource as its
 * content view.
 */
package junk1.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFlag(false,.80883694f);
        setContentView(R.layout.junk1_mrnsf8_fnvnwufbrl72_activity_oqvopowno0);
    }
    /**
     * Returns the fixed string "foyn" whatever flag and t hold.
     */
    public static String labelFlag(final boolean flag, final float t){
        return "foyn";
    }

}
