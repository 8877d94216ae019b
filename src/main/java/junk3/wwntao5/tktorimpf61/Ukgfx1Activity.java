/*
 * Sets its layout on creation, then calls a static helper with a fixed float.
 */
package junk3.wwntao5.tktorimpf61;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ukgfx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wwntao5_tktorimpf61_activity_ukgfx1);
        applyOffset(0.276469f);
    }


    /**
     * Empty body: the offset has no effect.
     */
    public static void applyOffset(float offset) {
    }


}
