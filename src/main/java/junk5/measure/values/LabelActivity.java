/*
 * An activity that calls a static label helper when created, then inflates its layout resource.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        label();
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_mpulyxcb7);
    }

    /**
     * Takes no input and always returns one fixed string.
     */
    public static String label() {
        return "dcy";
    }
}
