/*
 * On creation performs the base Activity setup and then inflates this screen's layout, with no
 * further work.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BasicLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_muhvaxssg2);
    }
}
