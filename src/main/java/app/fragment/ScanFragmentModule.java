/*
 * Module whose createFragment writes an error-level log line and returns a new RedPacketFragment;
 * stubTag ignores both arguments and returns one fixed value, which the caller discards.
 */
package app.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;

import redpacket.RedPacketFragment;

import vip.qqf.common.module.QfqFragmentModule;

public class ScanFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Log.e("QfqFragmentModule", "createFragment: ");
        stubTag(1277216385, -1487879116855753425L);
        return new RedPacketFragment();
    }

    public static long stubTag(int i, long l) {
        return -6662760511151101397L;
    }
}
