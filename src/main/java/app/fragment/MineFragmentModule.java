/*
 * Module whose createFragment returns a new page from PowerCableChargeFragment.newInstance on
 * every call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.PowerCableChargeFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class MineFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return PowerCableChargeFragment.newInstance();
    }
}
