/*
 * Activity that calls meterReady before inflating its layout.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xkjqo4Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        meterReady(-4554228707518249914L,0.5039298f);

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_xkjqo4);
    }
    /**
     * Neither count nor level is read; it returns false for every input, such as the negative
     * count and 0.50 level from onCreate.
     */
    public static boolean meterReady(
            long count,
            float level
    ) {
        return false;
    }
}
