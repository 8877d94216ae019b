/*
 * Displays one fixed layout on creation, first calling a static duration getter with a constant
 * ratio.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Protvcyl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Protvcyl7Activity.getDuration(0.2593058472307038);
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_protvcyl7);
    }

    /**
     * Returns one fixed long whatever ratio is given.
     */
    public static long getDuration(double ratio) {
        return -7224515513472695914L;
    }
}
