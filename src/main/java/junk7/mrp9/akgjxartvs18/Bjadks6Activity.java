/*
 * Shows this activity's layout on creation after calling measureZoom, which ignores its long and
 * int arguments and returns one fixed float.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bjadks6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureZoom(-2795990893453539266L,-223372149);
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_bjadks6);
    }
    public static float measureZoom(long a,int b) { return 0.70689213f; }
}
