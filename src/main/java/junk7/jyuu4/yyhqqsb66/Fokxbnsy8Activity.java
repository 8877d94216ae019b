/*
 * Displays one fixed layout; onCreate first calls a static selection check with a long and text.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fokxbnsy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fokxbnsy8Activity.isSelected(-5606896294532935652L,"gatdqrg");
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_fokxbnsy8);
    }

    /**
     * Answers false for any value or text, null included.
     */
    public static boolean isSelected(long value, String text) {
        return false;
    }
}
