/*
 * Screen that calls readAlpha once during creation and then shows its fixed layout.
 */
package junk0.beta.views;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAlpha();

        setContentView(R.layout.junk0_ufqs3_hwcdogc32_activity_tabuv2);
    }
    /**
     * Takes no input and always returns the same float, which onCreate discards.
     */
    public static float readAlpha() { return 0.54507077f; }

}
