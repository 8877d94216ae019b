/*
 * Activity that runs base setup, hashes a fixed string through a static method, then inflates its
 * layout resource.
 */
package junk3.cbh3.pypgpaglvtykw92;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ymrqtnt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "umxer";
        computeHash(text);

        setContentView(R.layout.junk3_cbh3_pypgpaglvtykw92_activity_ymrqtnt0);
    }

    /**
     * Returns a constant int; the string's content, even null, has no effect.
     */
    public static int computeHash(String param) {
        return -951724446;
    }

}
