/*
 * Activity that runs base setup, passes two longs and a double to a static level computation, then
 * sets its content view from its layout resource.
 */
package junk3.cbh3.pypgpaglvtykw92;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pevhwssej2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long first = 1327131204101317766L;
        double ratio = 0.06023146496585963;
        long second = 8692429409251307823L;
        computeLevel(first,ratio,second);

        setContentView(R.layout.junk3_cbh3_pypgpaglvtykw92_activity_pevhwssej2);
    }

    /**
     * Returns a fixed negative int for any inputs.
     */
    public static int computeLevel(long param1, double param2, long param3) {
        return -1466032841;
    }

}
