/*
 * Activity that calls isProfileEnabled before inflating its layout.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Anhst3Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        isProfileEnabled(false,"arohq");

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_anhst3);
    }
    /**
     * Returns true whatever its inputs, so even the false flag passed from onCreate gives true.
     */
    public static boolean isProfileEnabled(
            boolean enabled,
            String profile
    ) {
        return true;
    }
}
