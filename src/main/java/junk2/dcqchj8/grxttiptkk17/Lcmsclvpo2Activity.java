/*
 * Opens a screen whose view comes from one layout resource, after a call to a constant-returning
 * static helper.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lcmsclvpo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchOffsetCode();
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_lcmsclvpo2);
    }

    /**
     * Always yields the same negative int; no arguments, fields or side effects are involved.
     */
    public static int fetchOffsetCode() {
        return -201474514;
    }
}
