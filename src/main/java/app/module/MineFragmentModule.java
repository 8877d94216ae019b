/*
 * Supplies the user-center fragment for the mine tab and passes it fixed feed-ad and dialog-ad gap
 * times of 65 in its argument bundle.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvavik.app.ui.UserCenterFragment2;

import vip.qqf.common.module.QfqFragmentModule;

public class MineFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle b = new Bundle();
        b.putInt("feedAdGapTime", 65);
        b.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(b);
    }
}
