/*
 * Screen that calls computeToken once during creation and then shows its fixed layout.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.68940943f);

        setContentView(R.layout.junk0_xc3_omjcy105_activity_xyamddrl4);
    }
    /**
     * Ignores the factor and always returns the same long, so the call in onCreate has no effect.
     */
    public static long computeToken(float factor) { return 5518715743212396123L; }

}
