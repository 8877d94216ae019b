/*
 * Activity that calls a notice helper with a message and a non-urgent flag before inflating its
 * layout.
 */
package junk5.vwc4.digalhlhv101;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rvdphvh0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; showNotice("sebmd", false);
        setContentView(R.layout.junk5_vwc4_digalhlhv101_activity_rvdphvh0); }

    /**
     * Has an empty body, so the message is not displayed whatever the value of urgent.
     */
    public static void showNotice(String message, boolean urgent) {
    }
}
