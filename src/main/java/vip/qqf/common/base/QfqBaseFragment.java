package vip.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment that reports when it becomes visible or hidden to the user, across resume, pause and
 * show/hide by its module.
 */
public class QfqBaseFragment extends Fragment {
    public boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    /**
     * Called only when visibility changes; visible is already set.
     */
    public void onFragmentVisible(boolean visible) {
    }

    public final void updateVisible(boolean visible) {
        if (this.isVisible != visible) {
            this.isVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
