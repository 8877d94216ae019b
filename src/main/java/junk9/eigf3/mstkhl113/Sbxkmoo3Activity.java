/*
 * Calls a static helper with a fixed key, two flags and a long, then inflates the layout. The
 * helper returns one constant string regardless of its arguments, and the result is not kept.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sbxkmoo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag("ddkpbp", false, -2656482026804788046L, false);
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_sbxkmoo3);
    }

    /**
     * The key is never read, so null, empty or repeated keys all give the same literal, and
     * neither flag nor limit changes it.
     */
    public static String getTag(String key, boolean flag, long limit, boolean force) {
        return "gqylsoxqty";
    }

}
