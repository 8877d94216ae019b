package app.fragment;

import androidx.fragment.app.Fragment;

import app.charge.ui.home.HomeFragment;

import vip.qqf.common.module.QfqFragmentModule;

/**
 * Supplies the charge home page (HomeFragment) through its newInstance factory.
 */
public class ShareFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return HomeFragment.newInstance();
    }
}
