/*
 * An activity that, on creation, calls a static helper with fixed arguments and then inflates its
 * own layout; the helper's body is empty, so only the layout shows.
 */
package junk8.nxhbqn1.emrprnygmxq100;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cladclsuh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGridSpacing(false, -1918181742808422333L, 8885240900121403782L, false);
        setContentView(R.layout.junk8_nxhbqn1_emrprnygmxq100_activity_cladclsuh4);
    }

    public static void applyGridSpacing(boolean includeHeader, long horizontalDp, long verticalDp, boolean adaptiveColumns) {
        // no-op helper
    }
}
