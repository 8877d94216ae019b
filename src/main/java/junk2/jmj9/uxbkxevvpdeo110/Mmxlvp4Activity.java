/*
 * Android screen that calls a float helper with one literal, then inflates its layout.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mmxlvp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shrinkAmount(0.022298992F);

        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_mmxlvp4);
    }

    /**
     * Returns one fixed float whatever amount is passed.
     */
    public static float shrinkAmount(float amount) {
        return 0.56316656F;
    }
}
