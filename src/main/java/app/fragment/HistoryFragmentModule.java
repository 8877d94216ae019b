/*
 * Module whose createFragment returns a new page from HomeCleanerFragment.newInstance on each
 * call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.ui.home.cleaner.HomeCleanerFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class HistoryFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return HomeCleanerFragment.newInstance();
    }
}
