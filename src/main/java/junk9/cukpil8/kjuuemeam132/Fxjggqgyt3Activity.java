/*
 * Calls a static helper with a fixed flag and weight before inflating the layout. The helper
 * returns one constant float whatever its inputs, and the result is not kept.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fxjggqgyt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(false, 0.8073027f);
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_fxjggqgyt3);
    }

    /**
     * Neither enabled nor weight affects the result; both true and false give the same float.
     */
    public static float getRatio(boolean enabled, float weight) {
        return 0.4377038f;
    }

}
