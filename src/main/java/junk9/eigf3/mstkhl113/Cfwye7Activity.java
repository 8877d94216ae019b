/*
 * Calls a static predicate with a fixed flag and float before inflating the layout. The predicate
 * returns true for any input, and its answer is not kept.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cfwye7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false, 0.97215605f);
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_cfwye7);
    }

    /**
     * The result is true even when flag is false, since neither argument is read.
     */
    public static boolean isActive(boolean flag, float count) {
        return true;
    }

}
