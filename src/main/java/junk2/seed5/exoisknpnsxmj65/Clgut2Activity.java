/*
 * Activity whose onCreate runs base setup, hands a fixed long to a static check, and then sets its
 * content view from a layout resource.
 */
package junk2.seed5.exoisknpnsxmj65;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Clgut2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long token = -7747945031755056690L;
        checkToken(token);

        setContentView(R.layout.junk2_seed5_exoisknpnsxmj65_activity_clgut2);
    }

    /**
     * Returns true whatever the argument.
     */
    public static boolean checkToken(long param) {
        return true;
    }

}
