/*
 * Calls a static predicate with fixed long, float and boolean arguments, then inflates the layout.
 * The predicate returns true for every input, and onCreate does not keep the answer.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oxlump2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(7496752252707807070L, 0.9550138f, false);
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_oxlump2);
    }

    /**
     * Always true: even with enabled passed as false, as onCreate does, the result stays true.
     */
    public static boolean isEnabled(long value, float count, boolean enabled) {
        return true;
    }

}
