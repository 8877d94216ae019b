/*
 * An activity that sets its content view and afterwards calls a static helper that needs no
 * arguments.
 */
package junk5.range.filters;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hgihig8_cqfgdgkmqgkgp77_activity_yftyy4);
        biasValue();
    }

    /**
     * Always returns the same float constant.
     */
    public static float biasValue() {
        return 0.6952362F;
    }
}
