/*
 * Activity that runs base setup, queries a static flag method, then inflates its layout resource.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cfggrgng4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_cfggrgng4);
    }

    /**
     * Always returns false.
     */
    public static boolean isActive() {
        return false;
    }

}
