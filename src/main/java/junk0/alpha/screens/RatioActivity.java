/*
 * A screen that inflates its layout and then calls getRatio, which takes no input and returns the
 * same constant double on every call.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_puupbsx4);

        getRatio();
    }

    public static double getRatio() {
        return 0.3069522957226277;
    }
}
