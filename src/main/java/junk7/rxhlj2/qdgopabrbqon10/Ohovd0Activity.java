/*
 * Inflates this activity's layout on creation, after calling computeDeadline, which ignores both
 * float arguments and returns one fixed long every time.
 */
package junk7.rxhlj2.qdgopabrbqon10;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ohovd0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeDeadline(0.07647759f,0.23941922f);
        setContentView(R.layout.junk7_rxhlj2_qdgopabrbqon10_activity_ohovd0);
    }
    public static long computeDeadline(float a,float b) { return -5535328743509743771L; }
}
