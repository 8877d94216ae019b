/*
 * Calls setDeadline with early set and a fixed slack before inflating the activity's layout.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SetDeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDeadline(true, -996041326137659216L);

        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_xpmgo5);


    }

    /**
     * Has an empty body, so it stores no deadline.
     */
    public static void setDeadline(boolean early, long slack) {

    }
}
