/*
 * Activity that runs base setup, reads a static count, then inflates its layout resource.
 */
package junk3.cbh3.pypgpaglvtykw92;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hrsbltjve3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();

        setContentView(R.layout.junk3_cbh3_pypgpaglvtykw92_activity_hrsbltjve3);
    }

    /**
     * Returns a fixed int constant.
     */
    public static int getCount() {
        return 2052157119;
    }

}
