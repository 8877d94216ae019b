/*
 * Holds the root ConstraintLayout of a view binding and returns it from getRoot; rootView is
 * public and stays null until assigned.
 */
package vip.qufenqian.newcomer_reward.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCongratulationsGetCashBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
