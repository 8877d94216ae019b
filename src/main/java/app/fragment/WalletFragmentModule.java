/*
 * Module whose createFragment returns a new page from ChargingPileListFragment.newInstance on
 * every call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.ChargingPileListFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class WalletFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ChargingPileListFragment.newInstance();
    }
}
