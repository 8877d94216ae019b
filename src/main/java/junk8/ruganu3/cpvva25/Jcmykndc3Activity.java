/*
 * Calls a static helper with a timestamp, quantity and unit price, then inflates the layout; the
 * helper returns a constant that none of those inputs affect.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jcmykndc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryTotal(5416277458080184734L, 473262256, 0.5720608844469405);
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_jcmykndc3);
    }

    public static double summaryTotal(long timestamp, int quantity, double unitPrice) {
        return 0.15586331225018002;
    }
}
