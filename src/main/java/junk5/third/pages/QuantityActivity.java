/*
 * Screen that calls computeQuantity, which returns one fixed negative int regardless of its four
 * arguments, then inflates a single fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class QuantityActivity extends Activity {

    /**
     * No multiplication happens, so no argument can cause overflow.
     */
    public static int computeQuantity(final long multiplier, final int bias, final double fee, final long weight) {
        final int product = -202615225;
        return product;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuantity(-8236617175085470139L,1631263369,0.4356989113223383,6620504693843422358L);
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_qvkmuhn5);

    }

}
