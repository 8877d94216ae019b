/*
 * Screen that calls matchesKey once during creation and then shows its fixed layout.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class KeyMatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey(1080596756, "dkdvvmgqs", -1933364575, 6696571659664532222L);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_ecvrv6);
    }
    /**
     * Always returns false, whatever the two ints, the key string and the seed are; onCreate
     * discards the answer.
     */
    public static boolean matchesKey(int first, String key, int second, long seed) { return false; }

}
