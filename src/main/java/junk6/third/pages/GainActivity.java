/*
 * Activity that inflates its one layout and afterwards calls adjustGain with fixed index, factor,
 * id and label arguments.
 */
package junk6.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class GainActivity extends Activity {


    /**
     * Yields the same float for every input; factor is never applied, so no gain is computed from
     * it.
     */
    public static float adjustGain(int index, float factor, long id, boolean label) { return 0.731893F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lsmnr2_tolwvjrukmw29_activity_qkecmo0);
        adjustGain(-1955617849, 0.15096164F, -8776961165783101271L, true);
    }
}
