/*
 * Android screen that calls an int helper with a literal ratio, two longs and an amount, then
 * inflates its layout.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Joeuv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.469944743216806, -3987556982235053735L, 2356143997391672154L, 0.60871285F);

        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_joeuv3);
    }

    /**
     * Returns one fixed int; none of the four arguments is read.
     */
    public static int countSteps(double ratio, long first, long second, float amount) {
        return 1866279489;
    }
}
