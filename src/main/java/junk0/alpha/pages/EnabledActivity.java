/*
 * Screen that runs the isEnabled check once during creation and then shows its fixed layout.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EnabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(5677925228294601197L);

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_afyfi6);
    }
    /**
     * Returns true for any value, so the call in onCreate has no effect on the screen.
     */
    public static boolean isEnabled(long value) { return true; }

}
