/*
 * Module whose createFragment returns a new page from ChargingProtectFragment.newInstance on each
 * call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.ChargingProtectFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class CardFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ChargingProtectFragment.newInstance();
    }
}
