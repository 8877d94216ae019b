/*
 * Shows one screen: onCreate calls computeIndex before inflating its layout, and computeIndex
 * disregards the label, width and height it receives, always returning the same int constant.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Olihknyf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("qmao", -1298285743, 416221777);
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_olihknyf2);
    }

    public static int computeIndex(String label, int width, int height) {
        return -1574878837;
    }
}
