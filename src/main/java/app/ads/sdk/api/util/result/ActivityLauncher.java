package app.ads.sdk.api.util.result;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.client.mobile.ads.support.fragment.ResultFragment;
import com.client.mobile.ads.support.fragment.SupportResultFragment;

/**
 * Starts an activity for a result through a headless fragment added to the given activity; the
 * fragment hands the result to the listener kept here under its request code.
 */
public class ActivityLauncher {
    public static final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
    public static int nextRequestCode = 1;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        int requestCode = nextRequestCode++ & 0xffff;
        if (activity instanceof FragmentActivity) {
            SupportResultFragment fragment = new SupportResultFragment();
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "ActivityLauncher").commitNow();
            fragment.startActivityForResult(requestCode, intent, null, listener);
        } else {
            ResultFragment fragment = new ResultFragment();
            activity.getFragmentManager().beginTransaction().add(fragment, "ActivityLauncher").commitNow();
            fragment.startActivityForResult(requestCode, intent, null, listener);
        }
    }
}
