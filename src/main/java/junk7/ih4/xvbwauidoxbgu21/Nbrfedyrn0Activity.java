/*
 * Displays one fixed layout on creation, first calling a static level getter that returns a
 * constant.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nbrfedyrn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required parent call; the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        Nbrfedyrn0Activity.getLevel();
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_nbrfedyrn0);
    }

    public static int getLevel() {
        return -2081788396;
    }
}
