/*
 * Screen that calls buildLabel once during creation and then shows its fixed layout.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.3823961567849461, 0.24053615f, true, 0.6060703423067829);

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_uerudad2);
    }
    /**
     * Returns the same five-letter string whatever the two doubles, the float and the flag are;
     * onCreate discards the string.
     */
    public static String buildLabel(double first, float factor, boolean flag, double second) { return "oausu"; }

}
