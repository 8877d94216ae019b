/*
 * Activity whose onCreate calls resolveCode with fixed arguments and then shows its single layout;
 * the helper keeps no state.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CodeResolveActivity extends Activity {


    /**
     * Ignores all four arguments and returns one fixed int, so any version, key, region or count
     * gives the same result.
     */
    public static int resolveCode(long version, String key, boolean region, String count) { return -1298388278; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(7080020899552455453L, "xhucmuf", true, "xvbo");
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_yvkxxud5);
    }
}
