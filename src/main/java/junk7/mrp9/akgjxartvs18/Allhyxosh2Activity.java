/*
 * Shows this activity's layout on creation, after calling buildTitle, which ignores both its flag
 * and its string and returns a constant string.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Allhyxosh2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTitle(true,"vwjstmo");
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_allhyxosh2);
    }
    public static String buildTitle(boolean a,String b) { return "usmwvtvoly"; }
}
