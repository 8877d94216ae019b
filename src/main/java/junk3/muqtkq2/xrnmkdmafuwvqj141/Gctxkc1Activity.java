/*
 * Shows one screen: onCreate calls selectTag before inflating its layout, and selectTag returns
 * the same fixed string for any count and either flag value.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gctxkc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTag(1566900481, true);
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_gctxkc1);
    }

    public static String selectTag(int count, boolean enabled) {
        return "aght";
    }
}
