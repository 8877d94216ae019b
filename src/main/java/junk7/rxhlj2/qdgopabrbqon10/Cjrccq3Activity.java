/*
 * Inflates this activity's layout, then calls resolveRoute, which ignores its long, float, double
 * and int arguments and returns the same string on every call; onCreate drops it.
 */
package junk7.rxhlj2.qdgopabrbqon10;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cjrccq3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_rxhlj2_qdgopabrbqon10_activity_cjrccq3);
        resolveRoute(4439544351498660695L,0.31619132f,0.4206285007411952,-1948744112);
    }
    public static String resolveRoute(long a,float b,double c,int d) { return "uswqegycf"; }
}
