/*
 * Screen that calls getTaxRate, a no-argument helper returning the same double every call, then
 * inflates one fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TaxRateActivity extends Activity {

    public static double getTaxRate() {
        final double discount = 0.8806175930322139;
        return discount;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effect.
        getTaxRate();
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_mscdkf2);

    }

}
