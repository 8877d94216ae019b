/*
 * Module whose createFragment returns a new page from ChargingPileFragment.newInstance on each
 * call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.ChargingPileFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class RulesFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ChargingPileFragment.newInstance();
    }
}
