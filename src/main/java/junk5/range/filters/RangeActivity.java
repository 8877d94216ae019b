/*
 * An activity that inflates its layout and then calls a static helper, which reads no state, so
 * order is free.
 */
package junk5.range.filters;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hgihig8_cqfgdgkmqgkgp77_activity_eaiqmabdb3);
        rangeSpan(0.65244037F);
    }

    /**
     * Returns one constant long whatever the width.
     */
    public static long rangeSpan(float width) {
        return -4566388673044942381L;
    }
}
