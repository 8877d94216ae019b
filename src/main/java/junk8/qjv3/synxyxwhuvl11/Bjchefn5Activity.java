/*
 * On creation, invokes an empty static helper that takes no arguments, then inflates this
 * activity's layout as its sole visible content.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bjchefn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadAvatar();
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_bjchefn5);
    }

    public static void uploadAvatar() {
        // no-op helper
    }
}
