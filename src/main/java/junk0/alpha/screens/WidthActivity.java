/*
 * A screen that calls measureWidth with a literal string and flag, then inflates its layout;
 * measureWidth returns one fixed float regardless of either argument.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WidthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWidth("xbrfyoj", false);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_hlpbkkeul7);
    }

    public static float measureWidth(String pad, boolean lore) {
        return 0.47379422f;
    }
}
