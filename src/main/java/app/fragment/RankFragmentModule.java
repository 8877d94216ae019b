package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.BatteryFragment;

import vip.qqf.common.module.QfqFragmentModule;

/**
 * Supplies the BatteryFragment page through its newInstance factory.
 */
public class RankFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return BatteryFragment.newInstance();
    }
}
