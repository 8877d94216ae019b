/*
 * Displays one fixed layout; before inflating it, onCreate queries a static getter that returns a
 * constant.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mvefdeag6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this parent call before the rest of the setup.
        super.onCreate(savedInstanceState);
        Mvefdeag6Activity.getLimit();
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_mvefdeag6);
    }

    public static int getLimit() {
        return 1082540779;
    }
}
