/*
 * On creation hands a fixed name, factor and offset to a static helper, drops the long it returns,
 * and sets the layout.
 */
package junk3.wwntao5.tktorimpf61;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nmeoe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "jmbmpjqgk";
        float factor = 0.7792027f;
        int offset = 901381687;
        computeDeadline(name, factor, offset);
        setContentView(R.layout.junk3_wwntao5_tktorimpf61_activity_nmeoe4);
    }


    /**
     * Returns one negative constant for any inputs, null name included.
     */
    public static long computeDeadline(String name, float factor, int offset) {
        return -7040496347033040179l;
    }


}
