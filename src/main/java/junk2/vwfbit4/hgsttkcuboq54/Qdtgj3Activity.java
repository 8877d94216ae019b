/*
 * Activity that runs base setup, passes a fixed int to a static ratio reader, then sets its
 * content view.
 */
package junk2.vwfbit4.hgsttkcuboq54;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qdtgj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = 2057859147;
        readRatio(value);

        setContentView(R.layout.junk2_vwfbit4_hgsttkcuboq54_activity_qdtgj3);
    }

    /**
     * Returns a constant float for any input.
     */
    public static float readRatio(int param) {
        return 0.47590357f;
    }

}
