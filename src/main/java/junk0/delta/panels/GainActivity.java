/*
 * Screen that shows its fixed layout first and only then calls readGain.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xc3_omjcy105_activity_syvwvrk5);
        readGain();
    }
    /**
     * Takes no input and always returns the same float, which onCreate does not keep.
     */
    public static float readGain() { return 0.6365199f; }

}
