/*
 * On creation, calls a static check helper with fixed values and then sets the activity's layout
 * resource as its content view.
 */
package junk1.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlendCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBlend(0.09551877f,true,.6583655500f);
        setContentView(R.layout.junk1_ogkhhv2_ukaplnc136_activity_ekqpfru2);
    }
    /**
     * Returns false whatever rate, flag and stddev hold.
     */
    public static boolean checkBlend(final float rate, final boolean flag, final float stddev){
        return false;
    }

}
