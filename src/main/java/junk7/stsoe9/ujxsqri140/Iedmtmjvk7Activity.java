/*
 * Shows one fixed layout when the activity is created, with the superclass onCreate called first
 * as Android requires.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iedmtmjvk7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_iedmtmjvk7);
    }
}
