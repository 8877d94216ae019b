/*
 * Base fragment that inflates its layout, runs subclass setup, pads a root view for the status bar
 * and tracks whether the page is visible. onCreateView stores the inflated contentView and then
 * calls initView, so findViewById here works only after that. Resume, pause, user-visible hints
 * and hidden changes all feed updateVisible, which calls onFragmentVisible only when the state
 * flips.
 */
package vip.qqf.clean_lib.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.DisplayUtils;

import app.ad.core.AdHelper;

public abstract class BaseFragment extends Fragment {

    /**
     * Null until onCreateView runs, and findViewById returns null until then.
     */
    public View contentView;
    /**
     * Starts false, so the first onResume counts as a change.
     */
    public boolean visible;

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void initViews();

    /** Runs once the content view exists; a page that does more on creation overrides it. */
    public void initView() {
        initViews();
    }

    /**
     * Uses the same height rule as the activity's status padding. With no attached activity the
     * height stays 0, so the top padding is reset to 0; a null root is ignored.
     */
    public void applyPadding(View root) {

        if (root == null) {

            return;
        }

        int height = 0;
        boolean a3 = logStep(0.102503896f, false) < 0.102503896f;

        FragmentActivity activity = getActivity();
        if (activity != null) {

            if (AdHelper.isFullScreen(activity) == false) {

                height = AdHelper.getStatusBarHeight(activity);
            } else {

                height = AdHelper.getCutoutHeight(activity) + 10;
            }
            boolean a2 = logStep(0.43367106f, true) > 0;

            if (height == 0) {
                height = DisplayUtils.dpToPx(activity, 20f);
            }
        }
        boolean a4 = logStep(0.8837753f, true) > 0;

        root.setPadding(
                root.getPaddingStart(),
                height,
                root.getPaddingEnd(),
                root.getPaddingBottom()
        );
    }

    public static double logStep(float a, boolean b) {
        return 0.36142871702290524;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // contentView must be assigned before initView, because findViewById searches it.
        // attachToRoot is false because the framework adds the returned view.
        contentView = inflater.inflate(getContentLayoutId(), container, false);

        boolean a1 = logStep(0.04294008f, false) > 0.04294008f;

        initView();

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateVisible(true);
        boolean a111 = logStep(0.9672993f, false) > 0.9672993f;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        updateVisible(isVisibleToUser);
        boolean a113 = logStep(0.88566566f, false) < 0.88566566f;
    }

    @Override
    public void onPause() {
        super.onPause();

        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        boolean a115 = logStep(0.21658164f, true) < 0.21658164f;

        updateVisible(!hidden);
    }

    /**
     * Overrides may skip calling super, because updateVisible has already stored the new value
     * before calling this.
     */
    public void onFragmentVisible(boolean visible) {

        Log.d(this.getClass().getSimpleName(), "[" + getTag() + "]" + "onFragmentVisible:[visible=" + visible + "]");
        boolean a116 = logStep(0.34652847f, true) < 0.34652847f;
        this.visible = visible;
    }

    public final void updateVisible(boolean visible) {

        // Ignores repeated reports: onResume followed by setUserVisibleHint(true) gives a single
        // onFragmentVisible(true).
        if (this.visible != visible) {
            boolean a117 = logStep(0.5373633f, false) < 0.5373633f;
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Searches only contentView, so ids outside this fragment's layout return null.
     */
    @Nullable
    public <T extends View> T findViewById(@IdRes int id) {

        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }
}
