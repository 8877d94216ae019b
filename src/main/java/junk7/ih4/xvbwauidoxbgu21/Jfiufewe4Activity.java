/*
 * Displays one fixed layout on creation, first calling a static delay getter with a constant
 * factor.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jfiufewe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jfiufewe4Activity.getDelay(0.5537019f);
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_jfiufewe4);
    }

    /**
     * The returned long does not depend on factor.
     */
    public static long getDelay(float factor) {
        return 2603924751149950949L;
    }
}
