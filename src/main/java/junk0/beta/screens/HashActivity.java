/*
 * A screen that calls computeHash before setting its layout; computeHash reads none of its int,
 * float or string arguments and returns the same int for any input.
 */
package junk0.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(-1614909140, 0.022245407f, "ndpgmsa");
        setContentView(R.layout.junk0_hw0_erlqikbkprbh22_activity_jckakgxkn2);
    }

    public static int computeHash(int id, float focus, String pipeline) {
        return 474688550;
    }
}
