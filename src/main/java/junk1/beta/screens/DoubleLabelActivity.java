/*
 * On creation, sets the activity's layout resource as its content view and then calls a static
 * helper with fixed values.
 */
package junk1.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ogkhhv2_ukaplnc136_activity_kuijp4);
        labelDouble(-1748012671,false,-2133565534,"vfaxbaj");
    }
    /**
     * Returns 0.748715429197233 without reading its arguments, so a null text is accepted.
     */
    public static double labelDouble(final int count, final boolean flag, final int limit, final String text){
        return 0.748715429197233;
    }

}
