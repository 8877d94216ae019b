package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.ChargingFragment;

import vip.qqf.common.module.QfqFragmentModule;

/**
 * Supplies the ChargingFragment page through its newInstance factory.
 */
public class SettingsFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        return ChargingFragment.newInstance();
    }
}
