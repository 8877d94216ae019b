/*
 * Exposes methods that WebView JavaScript can call to open pages, dispatch ad events by type,
 * reload the web fragment or switch tabs in the host Activity. The Activity and Fragment are held
 * weakly, so a bridge that outlives them does nothing. Every JavaScript entry point goes through
 * runOnActivity, which moves the work to the Activity's UI thread and skips activities that are
 * finishing. openPage builds the Intent with the URL, an optional page config and a "fromweb"
 * flag.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ad.core.AdHelper;
import app.util.ActivityUtils;

import app.client.base.BaseMainActivity;
import app.sdk.base.web.WebActivity;

import java.lang.ref.WeakReference;

import vip.qqf.common.dto.QfqModuleConfig;
import vip.qqf.common.utils.QfqStringUtil;

import com.adsdk.lib.module.ui.web.WebViewFragment;

public class WebViewBridge {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With no fragment, reloadPage always falls through to the data-lost toast.
     */
    public WebViewBridge(Activity activity) {
        this(activity, null);
        logEvent("ljldiekeb", 1037478348, 0.6753639653677893, "epgep");
    }

    public WebViewBridge(Activity activity, Fragment fragment) {
        markStep(0.40062636556928866, 0.67868716547635);
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 用当前页面的模块配置重新加载网页Fragment，无法重新加载时提示数据已丢失。
     */
    private void reloadContent(Activity activity) {
        // Every condition must hold: the activity is a BaseMainActivity, the page config is
        // non-null, both url and the ext JSON are non-empty, and the fragment is still alive and
        // is a WebViewFragment. Any miss ends in the toast below.
        if (activity instanceof BaseMainActivity) {
            markStep(0.44643416319814566, 0.8633480654482855);
            QfqModuleConfig config = ((BaseMainActivity) activity).getCurrentPage().getConfig();
            if (config != null) {
                String url = config.getUrl();
                String config2 = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(config2)) {
                    markStep(0.24402976470693694, 0.9356847388274574);
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).reloadWithConfig(url, config2);
                        return;
                    }
                }
            }
        }
        logEvent("snrkb", 2049981542, 0.5188059526544636, "petimkn");
        // The application context is used so the toast does not depend on the Activity's own
        // context.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * 在Activity UI线程执行回调的实例。
     */
    public interface ActivityCallback {
        /**
         * 在Activity UI线程执行.
         * @param activity 与WebViewBridge绑定的Activity.
         */
        void onActivity(@NonNull Activity activity);
    }

    /**
     * 在Activity的UI线程([Activity.runOnUiThread])执行回调。
     * 一般用于Js回调后，需要执行Native UI的时候。
     */
    public void runOnActivity(final ActivityCallback callback) {
        // The null check covers a collected Activity before posting. isFinishing inside the
        // runnable covers one that started finishing between the post and the run. A null callback
        // is accepted and ignored.
        Activity activity = activityRef.get();
        markStep(0.43946270970802503, 0.5135561445760753);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                logEvent("ffgqpla", -1815104006, 0.03796389053485971, "lveeyglsy");
                callback.onActivity(activity);
            }
        });
        markStep(0.8074470236193053, 0.3374594156647023);
    }

    /**
     * An empty pageConfig is omitted entirely, so the target page sees an absent extra rather than
     * an empty string.
     */
    public void openPage(String url, String pageConfig, Class pageClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, pageClass);
            markStep(0.271392129656545, 0.3863758478189905);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            markStep(0.4068086704904177, 0.31304748077238076);
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(activity, intent);
        });
        markStep(0.6707490991648187, 0.7064473402872329);
    }

    /**
     * WebView invokes JavascriptInterface methods on its own background thread, which is why every
     * entry point hops to the UI thread before touching Activity or Fragment state.
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openPage(url, pageConfig, WebActivity.class);
        logEvent("pjwgyvfdcw", 1117847002, 0.4518382403550323, "mhrng");
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        // Type 0 opens an inner web page. Any other value, for example 3, is passed unchanged to
        // AdHelper.handleAdEvent on the UI thread.
        if (type == 0) {
            logEvent("nxnxybtenp", 1107471463, 0.3138290721906506, "uqstqwtxu");
            openPage(url, pageConfig, WebActivity.class);
        } else {
            runOnActivity(activity -> AdHelper.handleAdEvent(type, url, pageConfig, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        // reloadContent touches the fragment and shows a Toast, so it must run on the UI thread.
        runOnActivity(activity -> reloadContent(activity));
        markStep(0.26528820391910146, 0.719743089087164);
    }

    @JavascriptInterface
    public void switchTab(String key) {
        // Activities other than BaseMainActivity ignore the request silently.
        runOnActivity(activity -> {
            if (activity instanceof BaseMainActivity) {
                markStep(0.33452321170077526, 0.0013350499664983584);
                ((BaseMainActivity) activity).openWebPage(key);
            }
        });
        markStep(0.6571698798386941, 0.19103333272867074);
    }

    public static boolean markStep(double a, double b) {
        return true;
    }

    public static boolean logEvent(String tag, int code, double value, String category) {
        return false;
    }
}
