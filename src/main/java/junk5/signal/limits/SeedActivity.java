/*
 * An activity that calls a static seed helper on creation, then inflates its layout resource.
 */
package junk5.signal.limits;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seedValue();
        setContentView(R.layout.junk5_hp3_xcbvypsfdhlxp45_activity_fsjbjmjsf1);
    }

    /**
     * Takes no input and always returns one constant int.
     */
    public static int seedValue() {
        return -305844694;
    }
}
