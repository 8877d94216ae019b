/*
 * Calls mixTokens with a fixed seed, two ints and a weight, drops the result, then inflates the
 * layout.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixTokensActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixTokens(8461428732280594897L, 2079453264, -179310701, 0.9546765262882204);

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_ualmtlpyg6);
    }

    /**
     * Returns one fixed int; none of the arguments is read.
     */
    public static int mixTokens(long seed, int first, int second, double weight) {

        return 740308410;
    }
}
