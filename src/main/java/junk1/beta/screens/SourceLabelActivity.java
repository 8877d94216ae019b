/*
 * On creation, calls a static helper that takes no arguments and then sets the activity's layout
 * resource as its content view.
 */
package junk1.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SourceLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceLabel();
        setContentView(R.layout.junk1_ogkhhv2_ukaplnc136_activity_nehnf0);
    }
    /**
     * Returns the fixed string "jsvevrtu".
     */
    public static String sourceLabel(){
        return "jsvevrtu";
    }

}
