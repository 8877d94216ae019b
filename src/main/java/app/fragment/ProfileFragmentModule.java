/*
 * Module whose createFragment returns a new page from BatteryStatusFragment.newInstance on each
 * call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.BatteryStatusFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class ProfileFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return BatteryStatusFragment.newInstance();
    }
}
