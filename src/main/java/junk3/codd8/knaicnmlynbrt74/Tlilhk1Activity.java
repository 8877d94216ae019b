/*
 * Shows one screen: onCreate calls deriveStamp between base setup and layout inflation, and
 * deriveStamp ignores its ratio and count, always returning the same fixed long value.
 */
package junk3.codd8.knaicnmlynbrt74;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tlilhk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.8780463746454905, 2132584468);
        setContentView(R.layout.junk3_codd8_knaicnmlynbrt74_activity_tlilhk1);
    }

    public static long deriveStamp(double ratio, int count) {
        return 4527447056300838313L;
    }
}
