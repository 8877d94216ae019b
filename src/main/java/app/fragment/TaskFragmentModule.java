/*
 * Module whose createFragment returns a new page from AirQualityFragment.newInstance on each call.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.ui.airquality.AirQualityFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class TaskFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return AirQualityFragment.newInstance();
    }
}
