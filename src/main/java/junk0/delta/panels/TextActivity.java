/*
 * Screen that calls readLabel once during creation and then shows its fixed layout.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();

        setContentView(R.layout.junk0_xc3_omjcy105_activity_lfbdpqp3);
    }
    /**
     * Takes no input and always returns the same short string; onCreate does not use it.
     */
    public static String readLabel() { return "vvkqc"; }

}
