/*
 * Sets its content from a layout resource, then calls a static helper with literal flags, a
 * fraction and a long.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nsphnykle1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_nsphnykle1);
        resolveCountCode(false, true, 0.5272917438908991, -8251029224861359154L);
    }

    /**
     * Returns one fixed int whatever the flags, fraction or delay are, so negative or extreme
     * delays cannot affect it.
     */
    public static int resolveCountCode(boolean enabled, boolean active, double fraction, long delay) {
        return 666807572;
    }
}
