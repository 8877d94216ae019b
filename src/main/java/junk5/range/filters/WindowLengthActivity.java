/*
 * An activity that calls a static length helper on creation before setting its content view from a
 * layout.
 */
package junk5.range.filters;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WindowLengthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        windowLength(0.14841026F);
        setContentView(R.layout.junk5_hgihig8_cqfgdgkmqgkgp77_activity_uijschope1);
    }

    /**
     * Ignores width, including NaN, and returns one constant long.
     */
    public static long windowLength(float width) {
        return -6858580953897748191L;
    }
}
