/*
 * Activity that inflates its layout and then calls compareScore with two strings.
 */
package junk6.srp2.nhsknkqoqlxg81;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jdaaago4Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_srp2_nhsknkqoqlxg81_activity_jdaaago4);

        compareScore("pxnhvwdty","jdjdj");
    }
    /**
     * No comparison takes place: both strings are ignored and 0.6256892049997993 is returned for
     * any pair, equal or not.
     */
    public static double compareScore(
            String first,
            String second
    ) {
        return 0.6256892049997993;
    }
}
