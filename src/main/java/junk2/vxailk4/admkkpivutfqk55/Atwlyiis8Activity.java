/*
 * Activity that performs base setup and then sets its content view from its layout resource, with
 * no other work.
 */
package junk2.vxailk4.admkkpivutfqk55;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Atwlyiis8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vxailk4_admkkpivutfqk55_activity_atwlyiis8);
    }

}
