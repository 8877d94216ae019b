/*
 * Shows one screen whose onCreate calls pickBucket before inflating its layout; pickBucket always
 * returns one fixed int, whatever count and ratio it receives, so bucket choice never varies.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Codhxmjj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(1052998215, 0.22796787244342898);
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_codhxmjj6);
    }

    public static int pickBucket(int count, double ratio) {
        return 1901472636;
    }
}
