/*
 * Extends the shared web view fragment with a DRQFQ script bridge and pull-to-refresh that is
 * enabled only while the page is at its top. It also fixes text zoom at 100% and allows mixed
 * content when the SDK config is forced. Visibility is tracked: onResume, onPause and
 * onHiddenChanged feed updateVisible, which calls onFragmentVisible only when the value changes,
 * and onFragmentVisible then fires notifyShown or notifyHidden.
 */
package app.sdk.base.web;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import host.app.core.manager.SdkManager;
import app.client.common.data.bean.PageUiConfig;
import com.adsdk.lib.module.ui.web.WebViewFragment;
import app.sdk.core.ui.widget.RefreshableWebView;
import app.model2.ConfigInfo;
import app.util.SecureWindowHelper;
import app.webbridge.WebViewBridge;

/**
 * WebView容器封装成Fragment
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends WebViewFragment {

    public static final String TAG = WebFragment.class.getSimpleName();

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        WebView webView = getWebView();
        webView.addJavascriptInterface(new WebViewBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void applyPageConfig(PageUiConfig info) {
        super.applyPageConfig(info);
        // Pull-to-refresh defaults to on when there is no page config or button info; only an
        // explicit false from hasPullToRefresh turns it off.
        boolean enablePullDown = true;
        if (info != null && info.getButtonInfo() != null) {
            enablePullDown = info.getButtonInfo().hasPullToRefresh();
        }

        // 开启下拉刷新
        if (getSwipeRefreshLayout() != null && enablePullDown) {
            WebView nowWebView = getWebView();

            // canScrollVertically(-1) is true when the page is not at its top, so a page that
            // opens already scrolled starts with refresh disabled.
            if (nowWebView.canScrollVertically(-1)) {
                ((RefreshableWebView) nowWebView).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }

            // Refresh stays enabled only while the page is at its top. The isEnabled checks avoid
            // re-setting it on every scroll event. Both casts require the WebView to be a
            // RefreshableWebView.
            nowWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                WebView currentWebView = getWebView();

                boolean canScrollUp = currentWebView.canScrollVertically(-1);
                if (canScrollUp) {
                    if (getSwipeRefreshLayout().isEnabled()) {
                        ((RefreshableWebView) currentWebView).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
                    }
                } else {
                    if (!getSwipeRefreshLayout().isEnabled()) {
                        ((RefreshableWebView) currentWebView).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "[" + getTag() + "]onCreateView");

        View root = super.onCreateView(inflater, container, savedInstanceState);

        ConfigInfo configInfo = SdkManager.getInstance().getConfig();
        // MIXED_CONTENT_ALWAYS_ALLOW lets an HTTPS page load HTTP resources; it is set only when
        // the config exists and isForced is true.
        if (configInfo != null && configInfo.isForced()) {
            WebSettings webSettings = getWebView().getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        WebSettings webSettings = getWebView().getSettings();
        // 固定文字为100%
        webSettings.setTextZoom(100);

        SecureWindowHelper.blockAccessibility(getWebView());
        return root;
    }

    /**
     * Public, so it can be called directly; it sets visible2 itself, so a later updateVisible with
     * the same value does nothing.
     */
    public void onFragmentVisible(boolean visible) {
        Log.d(TAG, "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]");
        this.visible2 = visible;
        if (visible) {
            notifyShown();
        } else {
            notifyHidden();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "[" + getTag() + "]onCreate");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "[" + getTag() + "]onHiddenChanged:" + hidden);
        // hidden is inverted because updateVisible takes a visibility value.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Goes through the same change check, so pausing an already hidden fragment fires nothing.
        updateVisible(false);
        Log.d(TAG, "[" + getTag() + "]onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        Log.d(TAG, "[" + getTag() + "]onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "[" + getTag() + "]onStop");
    }

    public final void updateVisible(boolean visible) {
        // Through this method, repeated calls with the same value are ignored, so notifyShown and
        // notifyHidden alternate.
        if (this.visible2 != visible) {
            this.visible2 = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * The last visibility reported. It starts false, so the first onResume counts as a change and
     * fires notifyShown.
     */
    public boolean visible2;
}
