/*
 * Screen that calls computeFee, which returns a fixed double without reading its string or long,
 * then inflates one fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FeeActivity extends Activity {

    /**
     * A null distance yields the same cost.
     */
    public static double computeFee(final String distance, final long value) {
        final double cost = 0.7786970919148001;
        return cost;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee("dge",-6156718752878147234L);
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_ixrcgdt1);

    }

}
