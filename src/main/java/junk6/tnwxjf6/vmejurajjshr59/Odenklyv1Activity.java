/*
 * Activity that calls limitValue before inflating its layout; limitValue takes no input and
 * returns the negative int -684196185 on every call.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Odenklyv1Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        limitValue();

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_odenklyv1);
    }
    public static int limitValue(
    ) {
        return -684196185;
    }
}
