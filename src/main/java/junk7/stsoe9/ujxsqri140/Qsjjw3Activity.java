/*
 * Shows this activity's layout on creation, after calling rebuildIndex, whose body is empty, so no
 * index or other state changes.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qsjjw3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        rebuildIndex();
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_qsjjw3);
    }
    public static void rebuildIndex() { }
}
