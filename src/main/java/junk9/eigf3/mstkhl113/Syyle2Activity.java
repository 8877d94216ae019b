/*
 * Inflates its layout first, then calls a static helper with fixed double, float and int
 * arguments. The helper returns one constant float whatever it gets, and onCreate does not keep
 * it.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Syyle2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_syyle2);
        getFactor(0.3297202167900728, 0.46106046f, -659509903);
    }

    /**
     * None of threshold, time or flag is read; every input maps to the same small float.
     */
    public static float getFactor(double threshold, float time, int flag) {
        return 0.0052523613f;
    }

}
