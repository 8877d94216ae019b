/*
 * Screen that calls getDiscount, a no-argument helper that returns the same double each time, then
 * inflates one fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DiscountActivity extends Activity {

    public static double getDiscount() {
        final double rate = 0.1289887645745953;
        return rate;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effect.
        getDiscount();
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_hmxvwxilq4);

    }

}
