/*
 * Activity that calls filterWeight with a filter string, two flags and a double before inflating
 * its layout.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kwqquhefd0Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        filterWeight("utmhnce",true,false,0.3646155487919346);

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_kwqquhefd0);
    }
    /**
     * None of the four arguments is read; it returns 0.99684536f every time, so changing the
     * filter or weight changes nothing.
     */
    public static float filterWeight(
            String filter,
            boolean first,
            boolean second,
            double weight
    ) {
        return 0.99684536f;
    }
}
