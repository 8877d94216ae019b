/*
 * On creation, passes four fixed values to a static helper that returns nothing and then sets the
 * activity's layout resource as its content view.
 */
package junk1.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sinkLong(8686680326817465104L,930332693,false,561473961);
        setContentView(R.layout.junk1_qnmkuk0_phkfhgnkkcyu111_activity_mmopgt1);
    }
    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void sinkLong(final long a, final int count, final boolean flag, final int lower){}

}
