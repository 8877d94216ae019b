/*
 * Activity that calls describeMode before inflating its layout.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fekjoqu7Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        describeMode(2779180536424380469L,true);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_fekjoqu7);
    }
    /**
     * Reads neither argument and returns one fixed string, so every long and flag pair gives the
     * same result.
     */
    public static String describeMode(
            long value,
            boolean flag
    ) {
        return "vbjitnqe";
    }
}
