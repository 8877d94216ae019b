/*
 * Shows one screen: onCreate calls hashKey before inflating its layout, and hashKey returns one
 * fixed long for every key, so distinct keys never produce distinct results.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pyumdqr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("lidqkkbb");
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_pyumdqr0);
    }

    public static long hashKey(String key) {
        return 8484969027410046860L;
    }
}
