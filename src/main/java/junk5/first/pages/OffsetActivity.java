/*
 * Screen that calls applyOffset, which returns at once with no effect, before inflating its single
 * fixed layout.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OffsetActivity extends Activity {

    public static void applyOffset(final double value, final float rate) {
        return;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing in this call shapes the layout set below.
        applyOffset(0.03892683383190365, 0.4053524f);
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_tfgxmt2);

    }

}
