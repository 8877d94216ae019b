/*
 * Screen that passes a limit to applyLimit during creation and then shows its fixed layout.
 */
package junk0.beta.views;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(1440377336);

        setContentView(R.layout.junk0_ufqs3_hwcdogc32_activity_pqmxw1);
    }
    /**
     * The body is empty, so the limit passed from onCreate changes nothing.
     */
    public static void applyLimit(int limit) {  }

}
