package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.ChargeFragment;

import vip.qqf.common.module.QfqFragmentModule;

/**
 * Supplies the ChargeFragment page through its newInstance factory.
 */
public class SettingsFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        return ChargeFragment.newInstance();
    }
}
