/*
 * Screen that calls computeSeed once during creation and then shows its fixed layout.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("nqyq", 0.4221080402679229, 0.23690403f);

        setContentView(R.layout.junk0_xc3_omjcy105_activity_dnmve1);
    }
    /**
     * Ignores the name, the double and the float and always returns the same negative long, which
     * onCreate discards.
     */
    public static long computeSeed(String name, double first, float second) { return -6663223497467045477L; }

}
