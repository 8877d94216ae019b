/*
 * Activity that calls the base onCreate and then sets its content view from its layout resource,
 * nothing more.
 */
package junk6.srp2.nhsknkqoqlxg81;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bcqayfnhp2Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_srp2_nhsknkqoqlxg81_activity_bcqayfnhp2);
    }
}
