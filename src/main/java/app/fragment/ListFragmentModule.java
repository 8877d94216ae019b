/*
 * Module whose createFragment returns a new page from FamousSayingFragment.newInstance on each
 * call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.FamousSayingFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class ListFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return FamousSayingFragment.newInstance();
    }
}
