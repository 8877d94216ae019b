/*
 * Screen that calls computeTotal, which returns a fixed long without combining product or weight,
 * then inflates one fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TotalActivity extends Activity {

    /**
     * No arithmetic is done, so large inputs cannot overflow.
     */
    public static long computeTotal(final long product, final int weight) {
        final long total = 3764273071923379018L;
        return total;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-1427199632775769276L,1327874368);
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_ftwcxvkk7);

    }

}
