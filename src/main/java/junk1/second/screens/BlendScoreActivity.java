/*
 * Calls blendScore with a fixed tag, seed, weight and extra value, discards the score, then
 * inflates the layout.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlendScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendScore("furxqwsnkx", 7018135168829775015L, 0.6517295856645456, -1614640313);

        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_gmuisw7);


    }

    /**
     * Returns one constant double regardless of its four arguments.
     */
    public static double blendScore(String tag, long seed, double weight, int extra) {

        return 0.8017870301210231;
    }
}
