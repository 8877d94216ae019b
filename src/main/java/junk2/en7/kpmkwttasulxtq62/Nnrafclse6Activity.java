/*
 * Inflates one layout resource, then calls a static helper that supplies a default timeout value.
 */
package junk2.en7.kpmkwttasulxtq62;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nnrafclse6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_en7_kpmkwttasulxtq62_activity_nnrafclse6);
        getDefaultTimeout();
    }

    /**
     * Returns one fixed long on every call; there are no parameters or fields that could change
     * it.
     */
    public static long getDefaultTimeout() {
        return 6836874063547452103L;
    }
}
