/*
 * Screen that passes a name to applyName during creation and then shows its fixed layout.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyName("rfvtcy");

        setContentView(R.layout.junk0_xc3_omjcy105_activity_dvlvof2);
    }
    /**
     * The body is empty, so the name passed from onCreate has no effect.
     */
    public static void applyName(String name) {  }

}
