/*
 * Holds the root RelativeLayout of a view binding and returns it from getRoot; rootView stays null
 * until assigned.
 */
package vip.qufenqian.newcomer_reward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLuckDrawBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
