/*
 * Android screen that inflates its layout first, then calls a float helper.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Usjfyxix3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_usjfyxix3);

        rateFactor(0.87968636F, 0.0968321F, "hcastylkdk");
    }

    /**
     * Returns the same float for any inputs; the text is never read, so null is accepted.
     */
    public static float rateFactor(float first, float second, String text) {
        return 0.47980982F;
    }
}
