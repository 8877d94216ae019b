/*
 * Activity that calls isValid with a string and two doubles before inflating its layout.
 */
package junk6.qtmbp9.fsybch44;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fqwuit3Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        isValid("krjutuujw",0.17242576938016996,0.06029698221194835);

        setContentView(R.layout.junk6_qtmbp9_fsybch44_activity_fqwuit3);
    }
    /**
     * Reads none of its arguments and returns false for every input, null text included.
     */
    public static boolean isValid(
            String text,
            double first,
            double second
    ) {
        return false;
    }
}
