/*
 * Calls a static helper with a fixed int, leaving its result unkept, then inflates the layout. The
 * helper ignores its argument and returns a constant.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ftletgnt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(970788503);
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_ftletgnt0);
    }

    /**
     * Returns the same negative int for any count, including zero or negative values, since the
     * parameter is never read.
     */
    public static int getCount(int count) {
        return -840427184;
    }

}
