/*
 * Screen that calls setVolume, which returns immediately without touching any audio setting or
 * field, then inflates one fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class VolumeActivity extends Activity {

    /**
     * The factor is ignored.
     */
    public static void setVolume(final float factor) {
        return;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolume(0.41688222f);
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_eqdpmkmu2);

    }

}
