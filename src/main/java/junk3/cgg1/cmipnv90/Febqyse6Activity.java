/*
 * Shows one screen whose onCreate calls computeCode after base setup and before inflating the
 * layout; computeCode takes no input and always returns one fixed int.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Febqyse6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_febqyse6);
    }

    public static int computeCode() {
        return -1376191567;
    }
}
