/*
 * Android screen that inflates its layout, then calls an int helper with a literal.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Svhgsb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_svhgsb1);

        lookupSlot(467535847);
    }

    /**
     * Returns one fixed int for any input value.
     */
    public static int lookupSlot(int value) {
        return 1700967912;
    }
}
