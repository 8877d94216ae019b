/*
 * Activity that calls resetState before inflating its layout; resetState has an empty body, so no
 * state is touched.
 */
package junk6.srp2.nhsknkqoqlxg81;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ratbnajq3Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        resetState();

        setContentView(R.layout.junk6_srp2_nhsknkqoqlxg81_activity_ratbnajq3);
    }
    public static void resetState(
    ) {
    }
}
