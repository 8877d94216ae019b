/*
 * Screen that restores its base state and then shows a fixed layout, with no other setup.
 */
package junk0.alpha.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PlainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_pd8_gnynycpkdwdnuw58_activity_waqnj4);
    }

}
