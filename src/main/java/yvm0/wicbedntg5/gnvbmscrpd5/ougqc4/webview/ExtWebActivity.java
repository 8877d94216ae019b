/*
 * Shows one web page in a RefreshableWebView under a configurable toolbar with back, close and
 * refresh buttons. onCreate inflates the layout and wires the views and web clients through
 * initViews. It then reads a JSON page config and a start URL, from saved state if there is any
 * and otherwise from the launching intent. It applies the config and loads the URL. The
 * WebViewClient shares the referer field between request interception and link handling, so links
 * followed after a request carried a Referer send it too.
 */
package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ad.selection.StatusBarUtil;

import app.sdk.core.R;
import app.client.common.data.bean.PageUiConfig;
import app.sdk.core.ui.widget.RefreshableWebView;
import app.sdk.core.ui.widget.NetworkErrorView;
import com.zalratra.sdk.core.webview.base.OrientationFixActivity;

public class ExtWebActivity extends OrientationFixActivity {
    public ImageView backIv;
    public ImageView closeIv;
    public TextView titleTv;
    public ProgressBar progressBar;
    public ImageView refreshIv;
    public RelativeLayout toolbar;

    public RefreshableWebView webView;
    public PageUiConfig pageConfig;
    public String referer;

    public Context context;
    public String fromUrl;

    /**
     * context is the activity itself, so the anonymous listeners and clients below can pass it to
     * animation loading and to the error view.
     */
    public ExtWebActivity() {
        context = this;
    }

    /**
     * Back walks the web history before closing: after two link taps, two presses return to the
     * first page and only a third finishes the activity.
     */
    public final View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitAnimated();
                }
            }
        };
    }

    /**
     * Unlike back, close finishes at once whatever web history exists.
     */
    public final View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /**
     * Sets the entering animation pair; onCreate calls it before inflating the layout.
     */
    public final void overrideTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    public final void initViews() {
        // These lookups need the layout set in onCreate, so initViews must run after
        // setContentView or the listener wiring below fails on null views.
        webView = (RefreshableWebView) findViewById(R.id.tbsWebview);
        backIv = (ImageView) findViewById(R.id.back_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // The error view is attached first because the next line reaches its reload button through
        // webView.errorView.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(reloadClickListener());

        refreshIv.setOnClickListener(refreshClickListener());
        backIv.setOnClickListener(backClickListener());
        closeIv.setOnClickListener(closeClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load hides any error view left over from an earlier failed load.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remember the Referer so later loads can send it along
                Map<String, String> headers = request.getRequestHeaders();
                // Only a header keyed exactly "Referer" updates the field. The request then goes
                // to the URL-string overload, which is not overridden here, so the default null
                // result lets the WebView fetch the resource itself.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }

                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL beginning with "http" also covers "https". Anything else, such as a tel:
                // link, is offered to another app.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Non-web schemes are handed to another app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no installed activity handles the scheme, the link is dropped without
                    // notice, since true is still returned.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                } else {
                    // Both branches load with this map. It carries the referer only once a
                    // non-empty one has been seen; otherwise it is empty.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // Both error overloads, the request-based one and the older code-and-URL one, pass
                // the error code and failing URL to showLoadError.
                webView.showLoadError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100 and drives the bar that onPageStarted shows.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title overwrites the toolbar title, including any title set from the
                // page config.
                titleTv.setText(title);
            }
        });
    }


    public final View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The reload button on the error view reloads with no animation, unlike the
                // toolbar refresh below.
                webView.reload();
            }
        };
    }

    public final View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * Applies only the sections present, and a null config leaves the layout defaults.
     * Color.parseColor throws on a malformed string such as "#12". The catch then skips every
     * later step, so a bad status bar colour also leaves the toolbar and buttons unstyled.
     */
    public void applyPageConfig(PageUiConfig pageUiConfig) {
        if (pageUiConfig != null) {
            try {
                if (pageUiConfig.getStatusbar() != null && !TextUtils.isEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageUiConfig.getStatusbar().getStatusbarColor()), 0);
                }

                if (pageUiConfig.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour.
                    if (TextUtils.isEmpty(pageUiConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageUiConfig.getToolbar().getToolbarBgColor()));
                    }

                    // The title view changes only for a non-empty configured title; otherwise it
                    // keeps its layout state until onReceivedTitle fills it.
                    if (!TextUtils.isEmpty(pageUiConfig.getToolbar().getTitle())) {
                        titleTv.setText(pageUiConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    }
                }

                if (pageUiConfig.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the toolbar layout does not shift.
                    if (pageUiConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageUiConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overrideTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        // Sets the default status bar colour; applyPageConfig may replace it.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String pageJson = null;
        // Saved state is read first, so the config and URL survive recreation of the activity.
        if (savedInstanceState != null) {
            pageJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // Only non-empty JSON is parsed; otherwise pageConfig stays null and applyPageConfig does
        // nothing.
        if (!TextUtils.isEmpty(pageJson)) {
            pageConfig = new Gson().fromJson(pageJson, PageUiConfig.class);
        }

        applyPageConfig(pageConfig);
        webView.loadUrl(fromUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is stored again as JSON. When it is null the key is left out, and onCreate
        // then runs with no config.
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
        // Stores the start URL, not the page now shown, so a recreated activity loads its first
        // page again.
        outState.putString("ext_webView_from_url", fromUrl);
    }
}
