/*
 * An activity that calls a static code helper on creation, then sets its content view from a
 * layout resource.
 */
package junk5.signal.limits;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeNumber(-1642119285, "xgqrimtfi", 0.4577667F);
        setContentView(R.layout.junk5_hp3_xcbvypsfdhlxp45_activity_mwmyrtot0);
    }

    /**
     * Returns the same long for all inputs, including a null name.
     */
    public static long codeNumber(int code, String name, float factor) {
        return 2430317845442691588L;
    }
}
