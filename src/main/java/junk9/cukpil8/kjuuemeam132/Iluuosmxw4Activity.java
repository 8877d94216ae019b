/*
 * Before inflating its layout, calls a static helper with a fixed int and leaves its result
 * unkept. The helper returns one constant float for any input.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iluuosmxw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-18708076);
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_iluuosmxw4);
    }

    /**
     * The type argument is never read, so every value maps to the same float.
     */
    public static float getWeight(int type) {
        return 0.41843015f;
    }

}
