/*
 * Activity that runs base setup, checks a fixed string through a static validator, then inflates
 * its layout resource.
 */
package junk2.vwfbit4.hgsttkcuboq54;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qdwnrfktr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "fbslxakd";
        isValid(text);

        setContentView(R.layout.junk2_vwfbit4_hgsttkcuboq54_activity_qdwnrfktr4);
    }

    /**
     * Reports false for every string, null included, since the argument is never read.
     */
    public static boolean isValid(String param) {
        return false;
    }

}
