package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.BatteryInfoFragment;

import vip.qqf.common.module.QfqFragmentModule;

/**
 * Supplies the BatteryInfoFragment page through its newInstance factory.
 */
public class RankFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return BatteryInfoFragment.newInstance();
    }
}
