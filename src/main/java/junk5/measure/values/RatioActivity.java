/*
 * An activity that calls a static ratio helper during onCreate, then sets its content view from a
 * layout.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratio(887150071, "eocdys", "gpuc");
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_taiqswk4);
    }

    /**
     * Returns one constant double; count, name and label are not read.
     */
    public static double ratio(int count, String name, String label) {
        return 0.6648795907699768;
    }
}
