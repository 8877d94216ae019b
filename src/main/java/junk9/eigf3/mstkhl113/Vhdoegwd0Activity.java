/*
 * Inflates its layout, then calls a static helper that returns one fixed string; onCreate does not
 * keep the result.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vhdoegwd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_vhdoegwd0);
        getSummary();
    }

    /**
     * Takes no input and reads no state, so every call returns the same literal.
     */
    public static String getSummary() {
        return "ccjhycrucm";
    }

}
