/*
 * On creation, passes four fixed values to a static helper and then sets the activity's layout
 * resource as its content view.
 */
package junk1.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixDouble(0.20842060531985940,.90571016f,0.75331496583906150,1433679329);
        setContentView(R.layout.junk1_qnmkuk0_phkfhgnkkcyu111_activity_gcivtj4);
    }
    /**
     * Returns 0.13033154149006520 whatever stddev, p, y and limit hold.
     */
    public static double mixDouble(final double stddev, final float p, final double y, final int limit){
        return 0.13033154149006520;
    }

}
