/*
 * An activity that calls a static identifier helper during onCreate, then inflates its layout
 * resource.
 */
package junk5.range.filters;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IdentityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        identifier();
        setContentView(R.layout.junk5_hgihig8_cqfgdgkmqgkgp77_activity_tqyjnmjqr0);
    }

    /**
     * Takes no input and returns one fixed long on every call.
     */
    public static long identifier() {
        return 1914484757721771203L;
    }
}
