/*
 * Shows one web page in a RefreshableWebView. The page URL and an optional JSON toolbar config
 * come from the launching intent or from restored state, and the activity finishes at once when
 * the URL is empty. onCreate parses the arguments, picks a layout, binds views and clients,
 * exposes two JavaScript bridges, registers local broadcast receivers and per-URL event listeners,
 * then loads the page. Page script reaches the activity through the bridges and the
 * WebViewListener and AdHostProvider methods, and the activity answers by running javascript:
 * URLs. exit() and onDestroy() share the exited flag, and file chooser callbacks wait in fields
 * until onActivityResult answers them.
 */
package app.sdk.core.module.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.sdk.core.R;
import com.app.sdk.base.receiver.web.WebJsBridge;
import app.client.common.data.bean.PageUiConfig;
import app.client.common.data.bean.WebPageParams;
import app.core.sdk.ad.model.bean.CallbackInfo;
import app.core.sdk.ad.model.bean.PageConfig;
import app.core.sdk.ad.model.bean.ShortConfig;
import com.zalratra.sdk.core.webview.base.OrientationFixActivity;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialog2Activity;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialogActivity;
import app.sdk.core.ui.widget.NetworkErrorView;
import app.sdk.core.ui.widget.RefreshableWebView;

import app.web.bridge.JsApiBridge;
import app.web.bridge.WebAppBridge;
import app.ad.loader.EventDispatcher;
import app.ad.loader.HandlerTaskQueue;
import app.ad.loader.VideoAdJsCallbacks;
import app.ad.listener.AdHostProvider;
import app.ads.AdSdkManager;
import app.ad.core.AdHelper;
import ad.selection.DeviceUtils;
import ad.selection.SignUtils;
import ad.selection.JsonUtils2;
import app.util.ToastUtils;
import app.util.WebPageLauncher;
import ad.selection.UsageAccessChecker;
import app.web.callback.WebViewListener;

import pl.droidsonroids.gif.GifDrawable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Both bridges are constructed with this instance, so the listener and host methods below are how
 * page script reaches the activity.
 */
public class WebPageActivity extends OrientationFixActivity implements WebViewListener, AdHostProvider {
    public Context context;

    public WebAppBridge webAppBridge;
    public JsApiBridge jsApiBridge;

    public RefreshableWebView webView;
    public ImageView backView;
    public ImageView closeView;
    public TextView titleView;
    public ImageView refreshView;
    public ImageView loadingView;
    public RelativeLayout toolbarLayout;
    public WebJsBridge.DownloadReceiver downloadReceiver;
    public WebJsBridge.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Parsed from JSON in parseArguments and replaced as a whole by loadUrl2. It is null when no
     * config was passed: onKeyDown then falls back to default Back handling, and the toolbar back
     * icon does nothing.
     */
    public PageUiConfig pageConfig;

    /**
     * URL to load, and it is required: onCreate finishes when it is empty. Its MD5 also names the
     * event channels in registerNotificationListeners.
     */
    public String fromUrl;

    /**
     * Pending chooser callbacks: the single-URI one serves the openFileChooser overloads and the
     * array one serves onShowFileChooser. Each is cleared once it has been answered.
     */
    public ValueCallback<Uri> fileCallback;
    public ValueCallback<Uri[]> filesCallback;

    /**
     * Set once by goBack2; after that every onResume sends onShow() to the page again.
     */
    public boolean shown = false;//是否可见

    /**
     * Lets exit() disable JavaScript and remove listeners only once, and tells onDestroy whether
     * it still has to remove the listeners.
     */
    public boolean exited = false;
    /**
     * MD5 of fromUrl; stays null when no listeners were registered.
     */
    public String notificationKey;
    /**
     * Last Referer header seen in shouldInterceptRequest, replayed on http(s) navigations in
     * shouldOverrideUrlLoading.
     */
    public String referer;
    /**
     * Created the first time the loading indicator is shown and reused afterwards.
     */
    public GifDrawable loadingDrawable;

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Delayed-task queue for the 5 second loading timeout and for the delayed video ads in
     * onPageError.
     */
    public HandlerTaskQueue taskQueue;

    /**
     * Kept by retryVideoDialog so that a later result with request code 17 can repeat the call
     * with the same object.
     */
    public CallbackInfo callbackInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The bridges are built before anything else because initViews, called later, registers
        // them on the WebView.
        jsApiBridge = new JsApiBridge(this);
        webAppBridge = new WebAppBridge(this);
        taskQueue = new HandlerTaskQueue();

        parseArguments(savedInstanceState);

        // Without a URL there is nothing to show, so the activity closes before any layout or
        // listener is set up, and onDestroy finds webView and the receivers still null.
        if (DeviceUtils.isEmptyString(fromUrl)) {
            finish();
            return;
        }

        playEnterAnimation();

        // The layout choice depends on pageConfig, so this must follow parseArguments. initViews
        // must follow this call because it looks its views up in the chosen layout.
        setupLayout();

        initViews();//初始化控件

        // Runs after initViews since it writes to toolbarLayout, titleView and the button views.
        applyToolbarConfig(pageConfig);//根据配置更新 标题栏控件

        if (savedInstanceState != null) {
            // 页面被系统恢复时，若广告管理未初始化则关闭页面
            if (AdSdkManager.getInstance().getAdManager() == null) {
                finish();
            }
        }

        // Receivers are registered after initViews because the WebJsBridge built here wraps the
        // webView that initViews assigned.
        registerReceivers();
        registerNotificationListeners();

        loadPage();
    }

    /**
     * Reads from saved state when the activity is recreated, otherwise from the launching intent.
     * Both use the same two keys that startActivity below puts into the intent.
     */
    public final void parseArguments(@Nullable Bundle savedInstanceState) {
        String configJson = null;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            configJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // An empty or missing config leaves pageConfig null rather than building a default one.
        // Malformed JSON makes Gson throw out of onCreate.
        if (!DeviceUtils.isEmptyString(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * Both receivers are inner classes of one WebJsBridge built around this page's WebView and
     * JsApiBridge. LocalBroadcastManager delivers only in-process broadcasts, and onDestroy
     * unregisters both receivers.
     */
    public final void registerReceivers() {
        WebJsBridge webJsBridge = new WebJsBridge(webView, jsApiBridge);
        downloadReceiver = webJsBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = webJsBridge.new WxShareResultReceiver();
        IntentFilter wxIntentFilter = new IntentFilter();
        wxIntentFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxIntentFilter);
    }

    public final void registerNotificationListeners() {
        if (!DeviceUtils.isEmptyString(fromUrl)) {

            // Hashing the URL gives each page its own event keys, so pages with different URLs do
            // not receive each other's dialog results.
            notificationKey = SignUtils.md5(fromUrl);

            EventDispatcher.getInstance().register(notificationKey, new EventDispatcher.Callback2() {
                @Override
                public void onResult(String result) {
                    // The dialog result and fromUrl are inserted as they are into single-quoted
                    // JavaScript string arguments.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + result + "','" + fromUrl + "')");
                }
            });

            // The background key is the fixed prefix plus the same hash, and the value dispatched
            // on it is not passed to the page.
            EventDispatcher.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new EventDispatcher.Callback2() {
                @Override
                public void onResult(String url) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Posts this page's popup finish event, then removes its two listeners. Callers use the exited
     * flag so that this runs once per page.
     */
    public final void unregisterNotificationListeners() {
        EventDispatcher.getInstance().postDispatch("notification_popwindow_finish" + notificationKey, null);
        if (notificationKey != null && !DeviceUtils.isEmptyString(fromUrl)) {
            EventDispatcher.getInstance().removeListeners(notificationKey);
            EventDispatcher.getInstance().removeListeners("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    public final void loadPage() {
        webView.loadUrl(fromUrl);
    }

    /**
     * JavaScript is turned off first so the page cannot call the bridges while the activity
     * finishes. finish() still runs on every call, including a repeated one.
     */
    public final void exit() {
        if (!exited) {
            exited = true;
            webView.getSettings().setJavaScriptEnabled(false);

            unregisterNotificationListeners();
        }
        finish();
    }

    /**
     * WebViewListener hooks: each one forwards to a VideoAdJsCallbacks helper, passing this page's
     * WebView and the given arguments.
     */
    @Override
    public void refresh() {
        VideoAdJsCallbacks.callRewardVideoClose(webView);
    }

    @Override
    public void callScript(String functionName, String arguments) {
        VideoAdJsCallbacks.callVideoAdClose(webView, functionName, arguments);
    }

    @Override
    public void close() {
        VideoAdJsCallbacks.callVideoAdError(webView);
    }

    /**
     * Back that reaches onBackPressed always exits, skipping web history; history is walked only
     * in onKeyDown when a button config exists.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Back handling changes only when pageConfig carries button info, in this order: the intercept
     * flag hands Back to the page's onBack(), otherwise WebView history is popped, otherwise the
     * page exits. Example: with intercept on and two history entries, Back calls onBack() and
     * leaves the history untouched. Without button info, the default path ends in onBackPressed
     * and exit().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exit();
                exitAnimated();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10000 is the image picker started by openImagePicker. Request 17 repeats
        // retryVideoDialog with the stored callbackInfo.
        if (requestCode == 10000) {
            if (fileCallback == null && filesCallback == null) {
                return;
            }
            Uri uri = null;
            // A cancelled pick or missing data leaves the URI null, and that null is still
            // delivered to the legacy callback.
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            // The array callback takes priority. handleFileChooserResult reads the intent itself,
            // so the uri computed above is used only on the single-URI path.
            if (filesCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }
            }
        } else if (requestCode == 17) {
            retryVideoDialog(callbackInfo);
        }
    }

    @Override
    public void onResume() {
        // WebView processing resumes together with the activity. Once goBack2 has marked the page
        // shown, each return to the foreground also tells the page through onShow().
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            if (shown) {
                this.webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and has JavaScript disabled before destroy().
        // Receivers and listeners are removed afterwards, the listeners only when exit() has not
        // already done so.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        if (!exited) {
            unregisterNotificationListeners();
        }

        super.onDestroy();
    }

    /**
     * Launches this activity for params.getUrl() with a fixed toolbar: the given title (a blank
     * title becomes empty), back button shown, close and refresh hidden, status bar color #ee4235.
     * Only the toolbar and button entries go into the config JSON. The URL travels in its own
     * extra, and these are the two keys that parseArguments reads.
     */
    public static void startActivity(Activity activity, WebPageParams params) {

        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtils2.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        // The page reads its title and buttons from a page config in the form WebPageLauncher builds.
        WebPageParams page = builder.build();
        HashMap<String, Object> config = new HashMap<>();
        WebPageLauncher.putToolbarInfo(config, page.getStatusBarColor(), page.getTitle());
        WebPageLauncher.putButtonInfo(config, page.isHasRefresh(), page.isHasBack(), page.isHasClose(), page.isHasInterceptBackBtn(), false);
        intent.putExtra("ext_webView_pageconfig", new Gson().toJson(config));
        intent.putExtra("ext_webView_from_url", params.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Looks the container up on each call and returns null if the chosen layout has no web_content
     * view.
     */
    public View getContentLayout() {
        return findViewById(R.id.web_content);
    }

    /**
     * A toolbar section in the config selects the second layout. With no config or no toolbar, the
     * first layout is used, and applyToolbarConfig then takes its status-bar branch.
     */
    public final void setupLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Replaces the default transition animations for the opening of this activity.
     */
    public final void playEnterAnimation() {
        int animIn = R.anim.qfq_right_anim_enter;
        int animOut = R.anim.qfq_alpha_out;
        overridePendingTransition(animIn, animOut);
    }

    /**
     * Binds every view and listener, so it must run after setContentView. The error view is stored
     * on the WebView itself, because onPageStarted and showLoadError reach it through
     * webView.errorView.
     */
    public final void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);

        webView = (RefreshableWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // 默认关闭下拉刷新
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshView = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);

        backView.setOnClickListener(getBackClickListener());
        closeView.setOnClickListener(getCloseClickListener());
        refreshView.setOnClickListener(getRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(getReloadClickListener());

        // The page lifecycle drives the UI: page start shows the loading GIF and hides the error
        // view, and page finish hides the GIF and ends any pull-to-refresh spinner.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时终止加载
                handler.cancel();
            }

            // This overload is called on newer platform versions and the next one on older ones.
            // Both hand the error code and failing URL to showLoadError.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headerMap = request.getRequestHeaders();
                if (headerMap.containsKey("Referer")) {
                    referer = headerMap.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        // 没有应用可以处理这个Intent
                        ToastUtils.showShort(WebPageActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK with RESET_TASK_IF_NEEDED starts the handling app in its own
                        // task rather than on top of this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebPageActivity.this.startActivity(intent);
                    }
                    return true;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filesCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // These overloads carry no @Override: they match hidden methods called by older
            // WebView versions, and all of them store the single-URI callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                fileCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                fileCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                fileCallback = valueCallback;
                openImagePicker();
            }
        });
        registerJsInterfaces();
    }

    /**
     * The object names are the globals that page script uses; the javascript: calls elsewhere in
     * this class use the same names.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(webAppBridge, "QFQ");
        webView.addJavascriptInterface(jsApiBridge, "QFQ2019");
    }


    /**
     * Toolbar back icon: history first, then the intercept flag, then exit. This reverses
     * onKeyDown, where the intercept flag wins even when history exists. With no pageConfig the
     * click does nothing.
     */
    public final View.OnClickListener getBackClickListener() {
        return view -> {
            if (pageConfig != null) {
                if (pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            exit();
                            exitAnimated();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exit();
                        exitAnimated();
                    }
                }
            }
        };
    }

    /**
     * Stores the info before reporting, so that a result for request 17 can call this again with
     * the same object.
     */
    public void retryVideoDialog(CallbackInfo pCallbackInfo) {
        callbackInfo = pCallbackInfo;
        UsageAccessChecker.reportAppUsage(pCallbackInfo, this);
    }

    public final View.OnClickListener getCloseClickListener() {
        return view -> {
            exit();
            exitAnimated();
        };
    }

    public final View.OnClickListener getRefreshClickListener() {
        // The rotation plays on the clicked icon, and the reload triggers onPageStarted, which
        // shows the loading GIF again.
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
            webView.reload();
        };
    }

    public final View.OnClickListener getReloadClickListener() {
        return view -> webView.reload();
    }

    @Override
    public void reportHostEvent(String callbackFunctionName, int methodResult) {
        String script = "javascript:" + callbackFunctionName + "(\'" + methodResult + "\')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onPageError(int type, String jsonData) {
        if (type == 1) {
            if (!DeviceUtils.isEmptyString(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    PageConfig config = new PageConfig();
                    config.jsonToObject(jsonObject);
                    if (!DeviceUtils.isEmptyString(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", config);
                        intent.setClass(this, VideoPullDialogActivity.class);
                        startActivity(intent);
                    }
                    taskQueue.postTask(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable captures the config parsed in this call, so a later
                            // error cannot change which ad it shows.
                            webAppBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!DeviceUtils.isEmptyString(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    ShortConfig config = new ShortConfig();
                    config.jsonToObject(jsonObject);
                    if (!DeviceUtils.isEmptyString(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", config);
                        intent.setClass(this, VideoPullDialog2Activity.class);
                        startActivity(intent);
                    }
                    taskQueue.postTask(new Runnable() {
                        @Override
                        public void run() {
                            webAppBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds the Uri array for onShowFileChooser. ClipData gives one entry per item, but a
     * non-null data string then replaces that with a single entry: two images in ClipData plus a
     * data string yield one Uri. A cancel or a missing intent delivers null. The callback is
     * cleared after delivery so that a second result cannot reach it.
     */
    @TargetApi(21)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 10000) {
            if (filesCallback == null) {
                return;
            }
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }

            filesCallback.onReceiveValue(results);
            filesCallback = null;
        }
    }

    @Override
    public void goBack2() {
        if (!shown) {
            shown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void loadUrl2(String uiConfig) {
        if (DeviceUtils.isEmptyString(uiConfig)) {
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(uiConfig, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(pageConfig);
            }
        });
    }

    /**
     * With a toolbar section, colors the toolbar and status bar (defaults when no color is given)
     * and shows the title only when it is non-empty. Missing buttons are hidden with INVISIBLE, so
     * they keep their space, and pull-to-refresh stays off. Without a toolbar section, applies the
     * status-bar section, hides missing buttons with GONE and enables pull-to-refresh only on
     * request. Any exception, such as an unparseable color from Color.parseColor, is printed and
     * skips the remaining steps.
     */
    public void applyToolbarConfig(PageUiConfig uiConfig) {
        if (uiConfig != null) {
            try {
                if (uiConfig.getToolbar() != null) {
                    if (DeviceUtils.isEmptyString(uiConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(uiConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils.isEmptyString(uiConfig.getToolbar().getTitle())) {
                        titleView.setText(uiConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils.isEmptyString(uiConfig.getToolbar().getToolbarBgColor())) {
                        // The status bar follows the toolbar color, falling back to #ee4235, the
                        // same color startActivity uses.
                        DeviceUtils.setStatusBarStyle(this,false, "#ee4235", false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this,false, uiConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if(uiConfig.getButtonInfo() != null) {
                        if(uiConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        }else {
                            backView.setVisibility(View.INVISIBLE);
                        }

                        if(uiConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        }else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if(uiConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        }else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }

                        if(swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (uiConfig.getStatusbar() != null) {
                        // A penetrable status bar offsets the toolbar by the cutout height in full
                        // screen, or by the status-bar height otherwise. The other case sets that
                        // offset back to 0, so a repeated call from loadUrl2 does not keep an old
                        // margin. The casts require toolbarLayout's parent to be a FrameLayout.
                        if (uiConfig.getStatusbar().isPenetrable()) {
                            DeviceUtils.setStatusBarStyle(this,true, null, uiConfig.getStatusbar().isDark());

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getCutoutHeight(this) : AdHelper.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!DeviceUtils.isEmptyString(uiConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this,false,uiConfig.getStatusbar().getStatusbarColor(),false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if(uiConfig.getButtonInfo() != null) {
                        if(uiConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        }else {
                            backView.setVisibility(View.GONE);
                        }

                        if(uiConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        }else {
                            closeView.setVisibility(View.GONE);
                        }

                        if(uiConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        }else {
                            refreshView.setVisibility(View.GONE);
                        }

                        if(swipeRefreshLayout != null) {
                            // The refresh gesture does not reload the WebView; it asks the page
                            // through QFQ.pullToRefreshWeb(). The spinner is cleared only by
                            // setRefreshing(false) in onPageFinished.
                            if(uiConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            }else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Showing the GIF also posts a 5 second timer that hides it again, so the indicator goes away
     * even if onPageFinished never arrives; each show posts its own timer. Hiding stops the
     * animation, and any exception is only printed.
     */
    public final void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new GifDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskQueue.postTask(new Runnable() {
                    @Override
                    public void run() {
                        // Wrapped in runOnUiThread so that the view change runs on the UI thread,
                        // whatever thread the queue uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the gallery for one image with request code 10000, the code that onActivityResult and
     * handleFileChooserResult check. Exceptions while starting the picker are swallowed.
     */
    public final void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 10000);
        } catch (Exception e) {
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getHostActivity(){ return this; }

    /**
     * The page lives directly in this activity, so there is no host fragment.
     */
    @Override
    public Fragment getHostFragment(){ return null; }
}
