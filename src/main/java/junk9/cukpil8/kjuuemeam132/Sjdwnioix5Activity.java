/*
 * Calls a static predicate with fixed arguments before inflating the layout. The predicate answers
 * true no matter what flags or level it gets, and the answer is not kept.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sjdwnioix5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true, 918539858, false);
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_sjdwnioix5);
    }

    /**
     * Returns true for every combination of flag, level and enabled, including the true, number,
     * false mix used in onCreate.
     */
    public static boolean isVisible(boolean flag, int level, boolean enabled) {
        return true;
    }

}
