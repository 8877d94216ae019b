/*
 * Activity that calls scaleTo with a fixed double and then inflates its layout; scaleTo's body is
 * empty, so the value has no effect.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vxmjxxii1Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        scaleTo(0.23378838597381224);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_vxmjxxii1);
    }
    public static void scaleTo(
            double scale
    ) {
    }
}
