/*
 * Activity that sets its layout first and only afterwards calls a static style step.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oaqlatao1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ;
        // applyStyle has an empty body, so running it after setContentView leaves the inflated
        // views as they are.
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_oaqlatao1); applyStyle("pxwxwigits", 0.15635115f);
        }

    public static void applyStyle(String style, float size) {
    }
}
