/*
 * Calls a static predicate with a fixed long and int before inflating the layout. It answers true
 * for every input, and the answer is not kept.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Roglyngt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(-1626054052615679126L, -1227051577);
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_roglyngt4);
    }

    /**
     * Returns true for any time and size, including the negative values passed from onCreate.
     */
    public static boolean isOpen(long time, int size) {
        return true;
    }

}
