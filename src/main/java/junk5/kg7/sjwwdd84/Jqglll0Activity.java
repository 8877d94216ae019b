/*
 * Activity that asks for a scale factor in onCreate, discards it, and sets its layout.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jqglll0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; scaleFor(-1331171160, false, "xnvjb");
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_jqglll0); }

    /**
     * Returns one fixed float whatever index, flag or label is given, and label is not
     * dereferenced.
     */
    public static float scaleFor(int index, boolean flag, String label) {
        return 0.88540494f;
    }
}
