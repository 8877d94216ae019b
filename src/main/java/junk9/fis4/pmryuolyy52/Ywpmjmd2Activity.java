/*
 * Calls a static helper with a fixed label, int and long before inflating the layout. The helper
 * returns one constant string regardless of those inputs, and onCreate does not keep it.
 */
package junk9.fis4.pmryuolyy52;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ywpmjmd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint("tlxhhgb", 1259430139, -3104475334687726073L);
        setContentView(R.layout.junk9_fis4_pmryuolyy52_activity_ywpmjmd2);
    }

    /**
     * The label is never read, so null or empty labels, and any limit or time, all yield the same
     * literal.
     */
    public static String getHint(String label, int limit, long time) {
        return "mhfbqwh";
    }

}
