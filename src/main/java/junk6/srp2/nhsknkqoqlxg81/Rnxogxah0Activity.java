/*
 * Activity that calls weightFactor before inflating its layout.
 */
package junk6.srp2.nhsknkqoqlxg81;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rnxogxah0Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        weightFactor(0.9093648f,0.24359224429323922);

        setContentView(R.layout.junk6_srp2_nhsknkqoqlxg81_activity_rnxogxah0);
    }
    /**
     * Neither weight nor factor is read; the result is always 0.086879194f rather than any product
     * of the two inputs.
     */
    public static float weightFactor(
            float weight,
            double factor
    ) {
        return 0.086879194f;
    }
}
