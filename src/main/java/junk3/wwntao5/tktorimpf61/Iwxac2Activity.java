/*
 * Calls a static helper for a string before setting its layout on creation, dropping the string.
 */
package junk3.wwntao5.tktorimpf61;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iwxac2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk3_wwntao5_tktorimpf61_activity_iwxac2);
    }


    /**
     * Returns the same fixed string each time.
     */
    public static String readTitle() {
        return "qonvaa";
    }


}
