/*
 * Shows this activity's layout on creation; before that it calls adjustGain, whose body is empty,
 * so its three arguments have no effect.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vcxcms3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        adjustGain(-1590955048,7913943034711326019L,0.9207387274419225);
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_vcxcms3);
    }
    public static void adjustGain(int a,long b,double c) { }
}
