/*
 * On creation passes a fixed flag, string and long to a static check, discards the outcome, then
 * sets its layout.
 */
package junk3.wwntao5.tktorimpf61;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gdvyp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = true;
        String entry = "bmdtevsysw";
        long stamp = -8035091251753259562l;
        checkEntry(flag, entry, stamp);
        setContentView(R.layout.junk3_wwntao5_tktorimpf61_activity_gdvyp0);
    }


    /**
     * Always true; none of the three arguments is read.
     */
    public static boolean checkEntry(boolean flag, String entry, long stamp) {
        return true;
    }


}
