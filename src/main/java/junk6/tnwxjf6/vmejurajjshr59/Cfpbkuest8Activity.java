/*
 * Activity that inflates its layout, then calls archiveLimit, which takes no input and returns the
 * fixed long 5600591656150827849 on every call.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cfpbkuest8Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_cfpbkuest8);

        archiveLimit();
    }
    public static long archiveLimit(
    ) {
        return 5600591656150827849L;
    }
}
