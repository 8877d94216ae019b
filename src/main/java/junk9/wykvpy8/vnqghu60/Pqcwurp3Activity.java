/*
 * Calls a static helper with fixed arguments and ignores the int it returns, then inflates a fixed
 * layout in onCreate.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pqcwurp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(0.6102478724749358, "fxhfjcdbo", "rsq");
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_pqcwurp3);
    }

    /**
     * Returns the same int for any input, label or tag.
     */
    public static int pickCode(double input, String label, String tag) {
        return 2017574694;
    }
}
