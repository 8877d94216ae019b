/*
 * Activity that runs base setup and inflates its layout first, then calls a static label getter.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fgdes3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_fgdes3);
        getLabel();
    }

    /**
     * Returns a fixed string literal.
     */
    public static String getLabel() {
        return "qyxhx";
    }

}
