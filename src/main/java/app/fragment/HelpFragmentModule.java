/*
 * Module whose createFragment returns a new page from LifeCountdownFragment.newInstance on each
 * call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.battery.charge.ui.LifeCountdownFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class HelpFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LifeCountdownFragment.newInstance();
    }
}
