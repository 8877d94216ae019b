/*
 * On creation, calls a static helper and then sets the activity's layout resource as its content
 * view.
 */
package junk1.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagApplyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(0.2888275583511717,true);
        setContentView(R.layout.junk1_mrnsf8_fnvnwufbrl72_activity_hwgnndniq1);
    }
    /**
     * The body is empty, so both arguments are ignored and the call changes nothing.
     */
    public static void applyFlag(final double score, final boolean flag){}

}
