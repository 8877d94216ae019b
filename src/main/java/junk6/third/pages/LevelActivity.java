/*
 * Activity that calls normalizeLevel with a fixed code and then shows its one layout.
 */
package junk6.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LevelActivity extends Activity {


    /**
     * Returns the same double for every code, negative ones included, without any scaling.
     */
    public static double normalizeLevel(long code) { return 0.8306087083039114; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLevel(-4217265550164915376L);
        setContentView(R.layout.junk6_lsmnr2_tolwvjrukmw29_activity_tgqqyu2);
    }
}
