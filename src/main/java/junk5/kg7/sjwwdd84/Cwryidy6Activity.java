/*
 * Activity that runs a static configure step with fixed arguments before setting its layout.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cwryidy6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; configure(0.9405368451600756, 2391820680904461581L, false);
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_cwryidy6); }

    /**
     * Has an empty body, so the call from onCreate changes no state.
     */
    public static void configure(double value, long id, boolean isPrimary) {
    }
}
