/*
 * Module whose createFragment writes an error-level log line, then returns an AboutFragment built
 * directly with new, once per call.
 */
package app.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.main.ui.about.AboutFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class EmptyFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Log.e("QfqFragmentModule", "createFragment: ");
        return new AboutFragment();
    }
}
