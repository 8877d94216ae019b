/*
 * Screen that restores its base state and then shows a fixed layout, with no other setup.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StaticActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xc3_omjcy105_activity_pidqsjpq7);
    }

}
