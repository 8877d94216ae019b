/*
 * A screen that inflates its layout and then calls getOffset, which takes no input and returns the
 * same constant double on every call.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_umlfs2);
        getOffset();
    }

    public static double getOffset() {
        return 0.7495920359141341;
    }
}
