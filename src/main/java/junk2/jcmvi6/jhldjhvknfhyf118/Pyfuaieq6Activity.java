/*
 * Android screen that calls a long-returning helper with literal arguments before inflating its
 * layout.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pyfuaieq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashTag(0.2383116316696009, 0.046457887F, "vbhqpgxg");

        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_pyfuaieq6);
    }

    /**
     * Returns one fixed long; the tag is never read, so null is accepted.
     */
    public static long hashTag(double ratio, float amount, String tag) {
        return 8251966493667732197L;
    }
}
