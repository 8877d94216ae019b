/*
 * Android screen that only passes the saved state to the base class and inflates its layout; it
 * has no other logic.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sbinqb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_sbinqb6);
    }
}
