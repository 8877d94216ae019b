/*
 * A WebView set up in its constructor with JavaScript, DOM storage and no zoom. It sends every
 * download to ApkDownloader, loads URLs that arrive through StringCallback on the UI thread, and
 * shows an attached NetworkErrorView when the main page fails. It also switches an attached
 * SwipeRefreshLayout so that pull-to-refresh works only at the top of the page. Callers must set
 * errorView before failures are reported and call setSwipeRefreshLayout before scroll gating takes
 * effect.
 */
package app.sdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ad.selection.ApkDownloader;
import ad.selection.NetworkUtils;
import app.loading.StringCallback;

import app.sdk.core.R;

public class RefreshableWebView extends WebView implements StringCallback {
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean swipeAtTopEnabled;
    public NetworkErrorView errorView;

    public RefreshableWebView(Context context, AttributeSet attrs) {
        // The context is adjusted in a static call because super must be the first statement.
        super(applyContextWorkaround(context), attrs);

        Activity activity = (Activity) this.getContext();
        configureSettings();
    }

    public RefreshableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(applyContextWorkaround(context), attrs, defStyle);

        Activity activity = (Activity) this.getContext();
        configureSettings();
    }

    // on vivo devices with API 21/22 the WebView gets a fresh configuration context
    public static Context applyContextWorkaround(Context pContext) {
        // Other makers and API levels get the context back unchanged.
        if (isVivoDevice() && (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22))
            pContext = pContext.createConfigurationContext(new Configuration());
        return pContext;
    }

    public static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        // The match ignores case, so "VIVO" and "vivo" both count; a null or empty maker returns
        // false.
        return manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo");
    }

    @Override
    public void onResult(final String url) {
        // post queues loadUrl on the view's message queue, so it runs on the UI thread whichever
        // thread delivers the result.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public final void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Every download, whatever its MIME type or size, goes to ApkDownloader with only
                // the URL; the user agent and headers are dropped.
                ApkDownloader.downloadFile(getContext(), url);
            }
        });
    }

    /**
     * Shows the error view when loading the original url failed.
     */
    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // ignore url is different from origin url
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) return;
        // Being offline takes priority over the error code: the offline image is shown and the
        // code is not examined.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText("您的手机网络不太顺畅哦~");
            return;
        }

        // Only these four codes show the failed-load image; any other code leaves errorView as it
        // was. errorView is dereferenced without a check, so it must be set first.
        if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_IO) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorText.setText("数据加载失败了~");
        }
    }

    public final void configureSettings() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The check is true from API 22, and mode 1 is MIXED_CONTENT_NEVER_ALLOW.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(1);
        }
        settings.setBlockNetworkImage(false);
        // Installed here so that both constructors get the download listener.
        this.setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Before a layout is attached, scrolling has no refresh effect.
        if (swipeRefreshLayout == null) return;

        // enable swiping only when scroll to top
        if (getScrollY() != 0 || !swipeAtTopEnabled) {
            // For example, scrollY 120 disables refresh; scrolling back to 0 turns it on again
            // only if swipeAtTopEnabled is true.
            swipeRefreshLayout.setEnabled(false);
        } else {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeAtTopEnabled = enabled;
        // The state is set at once without checking scrollY, so enabling while scrolled down
        // leaves refresh on until the next scroll change.
        if (!enabled)
            swipeRefreshLayout.setEnabled(false);
        else
            swipeRefreshLayout.setEnabled(true);
    }
}
