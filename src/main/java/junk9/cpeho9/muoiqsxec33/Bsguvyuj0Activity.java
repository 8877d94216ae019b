/*
 * Inflates a layout resource as the content view, then calls a static helper that returns one
 * fixed string; onCreate does not keep that result.
 */
package junk9.cpeho9.muoiqsxec33;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bsguvyuj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cpeho9_muoiqsxec33_activity_bsguvyuj0);
        getLabel();
    }

    /**
     * Takes no input and reads no state, so every call returns the same literal.
     */
    public static String getLabel() {
        return "fqkb";
    }

}
