/*
 * Sets the content view right after the superclass onCreate, then calls applyReading, whose body
 * is empty, so the call changes no state.
 */
package junk7.lblisn0.mruyrncplerrb47;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Whtktji3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_lblisn0_mruyrncplerrb47_activity_whtktji3);
        applyReading(7962327652539196889L,-6882838037807951336L,0.42393457393868694);
    }
    public static void applyReading(long a,long b,double c) { }
}
