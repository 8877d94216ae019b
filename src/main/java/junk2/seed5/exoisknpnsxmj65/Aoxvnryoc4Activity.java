/*
 * Activity that, on creation, runs base setup, passes a fixed int to a static check, then inflates
 * its layout resource.
 */
package junk2.seed5.exoisknpnsxmj65;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aoxvnryoc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = 2073262527;
        checkFlag(flag);

        setContentView(R.layout.junk2_seed5_exoisknpnsxmj65_activity_aoxvnryoc4);
    }

    /**
     * Returns true for any argument.
     */
    public static boolean checkFlag(int param) {
        return true;
    }

}
