/*
 * Screen that passes two floats and a flag to applyOffset during creation and then shows its fixed
 * layout.
 */
package junk0.beta.views;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.44838202f, false, 0.31003076f);

        setContentView(R.layout.junk0_ufqs3_hwcdogc32_activity_nuicnaq3);
    }
    /**
     * The body is empty, so start, flag and end have no effect on the screen.
     */
    public static void applyOffset(float start, boolean flag, float end) {  }

}
