/*
 * Displays one fixed layout; before inflating, onCreate calls a static getter returning a constant
 * alpha.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iharist6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent call is required; the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        Iharist6Activity.getAlpha();
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_iharist6);
    }

    public static float getAlpha() {
        return 0.92833614f;
    }
}
