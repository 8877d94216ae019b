/*
 * Sets this activity's layout on creation, then calls clearCache, whose body is empty, so no cache
 * or other state is touched.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Awajeeva0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_awajeeva0);
        clearCache();
    }
    public static void clearCache() { }
}
