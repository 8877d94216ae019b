/*
 * Inflates one layout on creation after calling a bounds check whose answer does not depend on its
 * inputs.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Odlnwnja3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(589598189, -499090358, 0.7576571F, 1467421646);
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_odlnwnja3);
    }

    /**
     * Returns true for any value, min, tolerance and max, because no comparison between them is
     * made.
     */
    public static boolean isWithinBounds(int value, int min, float tolerance, int max) {
        return true;
    }
}
