/*
 * Calls a static helper with a fixed flag and int before inflating the layout. The helper returns
 * one constant int, ignoring both arguments, and the result is not kept.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gmmgc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(true, -785097237);
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_gmmgc6);
    }

    /**
     * Every flag and index, including negative indexes, yields the same negative int.
     */
    public static int getLimit(boolean flag, int index) {
        return -376554453;
    }

}
