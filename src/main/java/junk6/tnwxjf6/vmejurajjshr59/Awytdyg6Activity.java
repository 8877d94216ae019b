/*
 * Activity that inflates its layout, then calls initialCount, which takes no input and returns the
 * fixed long 5839880087926304151 on every call.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Awytdyg6Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_awytdyg6);

        initialCount();
    }
    public static long initialCount(
    ) {
        return 5839880087926304151L;
    }
}
