/*
 * Screen that calls computeOffset once during creation and then shows its fixed layout.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-606336898, 7986558016390833466L);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_lyftxa1);
    }
    /**
     * Ignores the base and the seed and always returns the same negative long, which onCreate does
     * not store.
     */
    public static long computeOffset(int base, long seed) { return -484541976243974348L; }

}
