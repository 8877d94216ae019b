/*
 * Shows one screen: onCreate calls computeTag between base setup and layout inflation; computeTag
 * ignores both doubles and the label and always returns one fixed long, so its output never
 * varies.
 */
package junk3.codd8.knaicnmlynbrt74;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Epgrmoqnt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTag(0.3484078119672127, 0.6598372905756652, "pwc");
        setContentView(R.layout.junk3_codd8_knaicnmlynbrt74_activity_epgrmoqnt3);
    }

    public static long computeTag(double left, double right, String label) {
        return -8173315734895217893L;
    }
}
