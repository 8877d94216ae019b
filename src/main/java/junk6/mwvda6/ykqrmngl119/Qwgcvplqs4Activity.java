/*
 * Activity that calls scoreOffset before setting its content view.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qwgcvplqs4Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        scoreOffset(false,-9178786774308274293L,true);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_qwgcvplqs4);
    }
    /**
     * Reads neither boolean nor value and returns one fixed negative long, so the call in onCreate
     * yields -8912512222607925682.
     */
    public static long scoreOffset(
            boolean first,
            long value,
            boolean second
    ) {
        return -8912512222607925682L;
    }
}
