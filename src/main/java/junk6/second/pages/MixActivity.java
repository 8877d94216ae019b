/*
 * Activity that shows its one layout first, then calls mixValues with a fixed base and rate.
 */
package junk6.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixActivity extends Activity {


    /**
     * Returns one fixed int; base and rate are not mixed, so no long-to-int narrowing happens.
     */
    public static int mixValues(long base, int rate) { return 2038694507; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_htbrud3_lxnekvw97_activity_iuhwdpmni2);
        mixValues(-6640227474837406598L, 1280837546);
    }
}
