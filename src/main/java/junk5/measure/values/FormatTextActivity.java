/*
 * An activity that calls a static text helper on creation, then sets its content view from a
 * layout resource.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FormatTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatText(0.8018836928796282);
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_uhequ0);
    }

    /**
     * Gives one fixed string for every input value.
     */
    public static String formatText(double value) {
        return "vqkpscpmy";
    }
}
