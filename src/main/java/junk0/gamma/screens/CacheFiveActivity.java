/*
 * Screen that calls computeStamp once during creation and then shows its fixed layout.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CacheFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.9910208917671579, -271098603);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_kdwyyfqvq7);
    }
    /**
     * Ignores the factor and the count, including the negative count passed in, and always returns
     * the same negative long.
     */
    public static long computeStamp(double factor, int count) { return -5396478449025791790L; }

}
