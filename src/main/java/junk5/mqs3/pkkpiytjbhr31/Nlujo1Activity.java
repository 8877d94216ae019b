/*
 * Activity that asks for an item count from a seed and a limit, drops the result, then sets its
 * layout.
 */
package junk5.mqs3.pkkpiytjbhr31;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nlujo1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; countItems(2681324628885837246L, 211708008);
        setContentView(R.layout.junk5_mqs3_pkkpiytjbhr31_activity_nlujo1); }

    /**
     * Returns a fixed negative int that limit does not bound, because neither seed nor limit is
     * read.
     */
    public static int countItems(long seed, int limit) {
        return -53664226;
    }
}
