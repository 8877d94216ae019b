/*
 * Screen that calls computeCode once during creation and then shows its fixed layout.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.42323565f, "npx", 6255286100075283709L);

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_paansf3);
    }
    /**
     * Ignores all three arguments and returns the same int constant every time; onCreate discards
     * the result.
     */
    public static int computeCode(float factor, String name, long seed) { return 803628332; }

}
