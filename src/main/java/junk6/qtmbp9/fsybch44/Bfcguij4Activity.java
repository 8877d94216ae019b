/*
 * Activity that calls startTimer before inflating its layout.
 */
package junk6.qtmbp9.fsybch44;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bfcguij4Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        startTimer(-1008343950431067891L,0.39568186f,false,2049874014);

        setContentView(R.layout.junk6_qtmbp9_fsybch44_activity_bfcguij4);
    }
    /**
     * The body is empty, so no timer is scheduled, and the negative delay and large count passed
     * from onCreate have no effect.
     */
    public static void startTimer(
            long delay,
            float rate,
            boolean repeat,
            int count
    ) {
    }
}
