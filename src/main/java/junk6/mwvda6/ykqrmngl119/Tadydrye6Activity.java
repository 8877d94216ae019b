/*
 * Activity that calls ratio before inflating its layout.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tadydrye6Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        ratio(497692007,1953017265);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_tadydrye6);
    }
    /**
     * No division happens: both ints are ignored and 0.9221296f comes back, so a zero denominator
     * cannot throw.
     */
    public static float ratio(
            int numerator,
            int denominator
    ) {
        return 0.9221296f;
    }
}
