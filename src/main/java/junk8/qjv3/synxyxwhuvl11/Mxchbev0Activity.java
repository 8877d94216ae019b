/*
 * Creates a screen by calling a static helper that returns one fixed negative int whatever flag
 * and volume it receives, then inflating its layout.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mxchbev0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationPriority(false, 0.9010003F);
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_mxchbev0);
    }

    public static int notificationPriority(boolean highPriority, float volume) {
        return -1642831045;
    }
}
