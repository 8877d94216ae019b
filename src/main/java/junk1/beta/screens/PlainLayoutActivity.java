/*
 * On creation, passes the saved state to the superclass and sets the activity's layout resource as
 * its content view, and nothing else runs.
 */
package junk1.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PlainLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ogkhhv2_ukaplnc136_activity_yfbqevo1);
    }

}
