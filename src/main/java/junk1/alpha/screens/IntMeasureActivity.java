/*
 * On creation, passes four fixed values to a static helper and then sets the activity's layout
 * resource as its content view.
 */
package junk1.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IntMeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureInt(0.8778028217646914,-627343082056284267L,0.4077326f,0.22681540714046988);
        setContentView(R.layout.junk1_mrnsf8_fnvnwufbrl72_activity_jsdbxtr4);
    }
    /**
     * Returns -1003932727 for any input, because threshold, seed, y and x are never read.
     */
    public static int measureInt(final double threshold, final long seed, final float y, final double x){
        return -1003932727;
    }

}
