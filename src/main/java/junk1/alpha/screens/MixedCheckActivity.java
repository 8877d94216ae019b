/*
 * On creation, passes three floats and a string to a static check and then sets the activity's
 * layout resource as its content view.
 */
package junk1.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMixed(.29198873f,.43712366f,"xwoqpfkkcg",.2252155f);
        setContentView(R.layout.junk1_mrnsf8_fnvnwufbrl72_activity_vuexmmald2);
    }
    /**
     * Returns false for any input, even a null text, because no parameter is read.
     */
    public static boolean checkMixed(final float x, final float y, final String text, final float limit){
        return false;
    }

}
