package app.fragment;

import androidx.fragment.app.Fragment;

import allround.monkey.charge.home.ChargeHomeFragment;

import vip.qqf.common.module.QfqFragmentModule;

/**
 * Supplies the ChargeHomeFragment page through its newInstance factory.
 */
public class ShareFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ChargeHomeFragment.newInstance();
    }
}
