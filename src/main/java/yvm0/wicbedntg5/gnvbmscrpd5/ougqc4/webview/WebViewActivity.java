/*
 * Hosts one web page inside an activity and lets the page and the app drive each other. onCreate
 * reads the page URL and a JSON page config from the saved state or the launch intent, then builds
 * the views, styles the toolbar and status bar from the config, registers broadcast receivers and
 * event listeners keyed by the URL, and loads the page. Page scripts reach the app through two
 * JavaScript interfaces, and the app calls back into the page by loading "javascript:" URLs. The
 * WebView's back history, the config's button flags and the exitDone flag together decide whether
 * back, close and destroy navigate, hand control to the page's onBack(), or tear the activity
 * down.
 */
package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import org.json.JSONObject;

import app.ad.loader.EventDispatcher;
import app.ad.loader.HandlerTaskQueue;
import app.ad.loader.VideoAdJsCallbacks;
import app.ad.core.AdHelper;
import app.ads.AdSdkManager;
import app.web.bridge.JsApiBridge;
import app.web.bridge.WebAppBridge;
import app.web.callback.WebViewListener;
import app.ad.listener.AdHostProvider;
import ad.selection.DeviceUtils;
import ad.selection.JsonUtils2;
import ad.selection.SignUtils;
import app.util.ToastUtils;
import ad.selection.UsageAccessChecker;

import com.adsdk.app.R;
import app.client.common.data.bean.PageUiConfig;
import app.client.common.data.bean.WebPageParams;
import app.util.WebPageLauncher;
import app.core.sdk.ad.model.bean.PageConfig;
import app.core.sdk.ad.model.bean.ShortConfig;
import app.core.sdk.ad.model.bean.CallbackInfo;
import com.app.sdk.base.receiver.web.WebJsBridge;
import app.sdk.core.ui.widget.RefreshableWebView;
import app.sdk.core.ui.widget.NetworkErrorView;
import com.zalratra.sdk.core.webview.base.OrientationFixActivity;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialogActivity;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialog2Activity;

public class WebViewActivity extends OrientationFixActivity implements WebViewListener, AdHostProvider {

    /**
     * Bridge object exposed to page scripts under the name "QFQ"; it is created in onCreate before
     * initViews registers it.
     */
    public WebAppBridge jsBridge;
    /**
     * Second bridge, exposed as "QFQ2019"; it is also passed to the WebJsBridge that owns the
     * broadcast receivers.
     */
    public JsApiBridge jsBridgeTwo;
    public RelativeLayout toolbarLayout;
    public ImageView backIcon, closeIcon, refreshIcon;
    public TextView titleView;
    public ImageView loadingImage;
    public RefreshableWebView webView;
    /**
     * URL of the page this activity loads, taken from the "ext_webView_from_url" extra or saved
     * state; an empty value makes onCreate finish at once.
     */
    public String referer;
    /**
     * Parsed page config; null when no config JSON was supplied, in which case the toolbar buttons
     * do nothing on back and styling is skipped.
     */
    public PageUiConfig pageConfig;
    /**
     * exitDone makes exitWebView's teardown run once and stops onDestroy from repeating it;
     * pageShown turns true on the first goBack2 call and from then on makes onResume send onShow()
     * to the page.
     */
    public boolean exitDone = false, pageShown = false;// 是否退出WebView
    /**
     * MD5 of referer, used as the event key for the listeners set up in registerNotifications; it
     * stays null when referer is empty.
     */
    public String notificationId;
    public GifDrawable loadingDrawable;
    public HandlerTaskQueue taskExecutor;
    public CallbackInfo adModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public WebJsBridge.DownloadReceiver downloadReceiver;
    public WebJsBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Single-file callback from the older file-chooser path; cleared after one result is
     * delivered.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Multi-file callback from onShowFileChooser; delivered and cleared in onUploadResult.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;
    public Context context;
    /**
     * Last "Referer" request header seen by shouldInterceptRequest, sent back as a "referer"
     * header when the client reloads navigated URLs itself.
     */
    public String fromUrl;

    /**
     * Listener for the reload button on the network error view; it reloads the current page with
     * no animation.
     */
    public final View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomWebView(WebViewActivity.this).reload();
            }
        };
    }

    /**
     * Close button: tears down and finishes, then plays the exit transition, even when the WebView
     * still has back history.
     */
    public final View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitWebView();
                finishOnClose(WebViewActivity.this);
            }
        };
    }

    /**
     * Toolbar refresh button: spins the icon once using the rotate animation and reloads the page.
     */
    public final View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 旋转动画
                Animation operatingAnim = AnimationUtils.loadAnimation(getContext(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(operatingAnim);

                // 重新加载网页
                getCustomWebView(WebViewActivity.this).reload();
            }
        };
    }

    /**
     * Back button: goes back in WebView history while there is any; at the first page it either
     * hands the event to the page's onBack() script, when the config asks to intercept back, or
     * exits. With no config at all the click is ignored.
     */
    public final View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig == null) {
                    return;
                }

                if (pageConfig.getButtonInfo() != null) {// 客户端控制按钮显示
                    if (getCustomWebView(WebViewActivity.this).canGoBack()) {
                        getCustomWebView(WebViewActivity.this).goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {// 拦截点击退出的事件，由js里面处理
                            getCustomWebView(WebViewActivity.this).loadUrl("javascript:onBack()");
                        } else {
                            exitWebView();
                            finishAfterLoad(WebViewActivity.this);
                        }
                    }
                } else {
                    if (getCustomWebView(WebViewActivity.this).canGoBack()) {
                        getCustomWebView(WebViewActivity.this).goBack();
                    } else {
                        exitWebView();
                        finishOnBack(WebViewActivity.this);
                    }
                }
            }
        };
    }

    /**
     * Stores the ad model and reports app usage for it; onActivityResult calls this again with the
     * stored model when request 17 returns.
     */
    public void setAdModel(CallbackInfo model) {
        this.adModel = model;
        UsageAccessChecker.reportAppUsage(model, this);
    }

    /**
     * Disables JavaScript and drops the event listeners only on the first call, so repeated back
     * or close events do not unregister twice; finish() is requested every time.
     */
    public final void exitWebView() {
        if (!exitDone) {
            this.exitDone = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterNotifications();
        }

        finish();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Must run before initViews, which looks up the views in the chosen layout; a config with
     * toolbar settings selects the second layout.
     */
    public final void initContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Sets the transition used while this activity opens: slide in from the right, fade out the
     * previous screen.
     */
    public final void initAnimation() {
        // 设置WebView进出动画
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * The names "QFQ" and "QFQ2019" are the globals the injected scripts in this class call, such
     * as QFQ.onDialogButtonClick and QFQ2019.onQFQInBackground.
     */
    public void addJsInterfaces() {
        getWebView().addJavascriptInterface(jsBridge, "QFQ");

        getWebView().addJavascriptInterface(jsBridgeTwo, "QFQ2019");
    }

    /**
     * Looks up every view, wires the buttons, and installs the web and chrome clients; all of it
     * needs setContentView to have run first. Pull-to-refresh starts disabled, and applyPageConfig
     * may turn it on later.
     */
    public final void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (RefreshableWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIcon = (ImageView) findViewById(R.id.back_iv);
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshIcon = (ImageView) findViewById(R.id.refresh_iv);

        loadingImage = (ImageView) findViewById(R.id.loadingIv);

        // The error view is handed to the WebView so that showLoadError can display it and
        // onPageStarted can hide it again.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);

        backIcon.setOnClickListener(createBackClickListener()); // 返回键

        closeIcon.setOnClickListener(createCloseClickListener()); // 关闭键

        refreshIcon.setOnClickListener(createReloadClickListener()); //重新加载

        webView.errorView.reloadButton.setOnClickListener(createRefreshClickListener()); // 错误页面刷新键

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Hides the loading GIF and stops the pull-to-refresh spinner once the page has
                // finished loading.
                setLoadingState(View.GONE);
                // 页面加载完成时关闭下拉刷新动画
                getSwipeRefreshLayout(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Each new page load shows the loading GIF again and hides any error left over
                // from the previous load.
                setLoadingState(View.VISIBLE);
                getCustomWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest request) {
                // WebView calls this on a background thread for every resource, so fromUrl always
                // holds the Referer of the latest request that carried one; the request itself is
                // passed through unchanged.
                String url = request.getUrl().toString();
                final Map<String, String> headers = request.getRequestHeaders();

                if (headers.containsKey("Referer")) {
                    setReferer(WebViewActivity.this, headers.get("Referer"));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            // Handles every navigation itself and always returns true. Schemes not starting with
            // "http" go to an external app: for example "tel:123" opens the dialer, and a scheme
            // with no handling app shows a toast instead. HTTP(S) URLs are loaded in this WebView
            // with the saved referer attached.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // 非http链接交给外部应用处理
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(WebViewActivity.this.getPackageManager()) == null) {
                        ToastUtils.showShort(WebViewActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK plus RESET_TASK_IF_NEEDED opens the external app in its own
                        // task rather than on top of this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebViewActivity.this.startActivity(intent);
                    }

                    return true;
                }

                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(getReferer(WebViewActivity.this))) {
                    extraHeaders.put("referer", getReferer(WebViewActivity.this));
                    // 使用extraHeaders的loadUrl方法
                    webView.loadUrl(url, extraHeaders);
                } else {
                    // With no saved referer, the URL is loaded with an empty header map, which
                    // adds no headers.
                    webView.loadUrl(url, extraHeaders);
                }

                return true;
            }

            // Older error callback; both overloads show the same error page built from the error
            // code and failing URL.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getCustomWebView(WebViewActivity.this).showLoadError(getContext(WebViewActivity.this), errorCode, failingUrl);
            }

            // Newer error callback; it is invoked for subresources as well as the main page, so a
            // failing image can also bring up the error view.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(webView, req, rerr);
                getCustomWebView(WebViewActivity.this).showLoadError(getContext(WebViewActivity.this), rerr.getErrorCode(), req.getUrl().toString());
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Returning true means this activity now owns filePathCallback and must answer it;
            // onUploadResult answers it after the image picker returns, including with null on
            // cancel.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity.this.uploadCallbackArray = filePathCallback;
                openImageChooserFromBridge(WebViewActivity.this);
                return true;
            }

            // Older single-file chooser entry point; its callback is answered in onActivityResult.
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                WebViewActivity.this.uploadCallback = uploadMsg;
                openImageChooserFromBridge(WebViewActivity.this);
            }
        });

        addJsInterfaces();

    }

    /**
     * Prefers saved state over the intent, so a recreated activity keeps a config that loadUrl2
     * changed at runtime. A blank config string leaves pageConfig null.
     */
    public final void readIntentArgs(@Nullable Bundle savedInstanceState) {
        // 接收传过来的参数
        String pageConfigJson = null;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            this.referer = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = this.getIntent().getStringExtra("ext_webView_pageconfig");
            this.referer = this.getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!DeviceUtils.isEmptyString(pageConfigJson)) {
            Gson gson = new Gson();
            this.pageConfig = gson.fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    /**
     * Both receivers are registered through LocalBroadcastManager, so they only receive broadcasts
     * sent within this app process; onDestroy unregisters them.
     */
    public final void registerReceivers() {
        WebJsBridge bridge = new WebJsBridge(webView, jsBridgeTwo);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter2);
    }

    /**
     * Keys the listeners by the MD5 of the page URL, so only events addressed to this page reach
     * it. The first forwards dialog button results to QFQ.onDialogButtonClick(data, pageUrl); the
     * second tells the page that the app went to the background.
     */
    public final void registerNotifications() {
        if (!DeviceUtils.isEmptyString(referer)) {
            this.notificationId = SignUtils.md5(referer);
            EventDispatcher.getInstance().register(notificationId, new EventDispatcher.Callback2() {
                @Override
                public void onResult(String data) {
                    // The data is placed between single quotes as given, so a quote inside it
                    // would end the JavaScript string literal.
                    getCustomWebView(WebViewActivity.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + data + "','" + getFromUrl(WebViewActivity.this) + "')");
                }
            });

            EventDispatcher.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId, new EventDispatcher.Callback2() {
                @Override
                public void onResult(String data) {
                    getCustomWebView(WebViewActivity.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Sends the popup-finish event before removing this page's two listeners, which are removed
     * only when a key was actually registered.
     */
    public final void unregisterNotifications() {
        EventDispatcher.getInstance().postDispatch("notification_popwindow_finish" + notificationId, null);
        if (notificationId != null && !DeviceUtils.isEmptyString(referer)) {
            EventDispatcher.getInstance().removeListeners(notificationId);
            EventDispatcher.getInstance().removeListeners("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
    }

    public final void loadPageUrl() {
        webView.loadUrl(referer);
    }

    /**
     * Lets the page replace its config at runtime; parsing runs on the calling thread, and
     * restyling is posted to the UI thread because it touches views.
     */
    @Override
    public void loadUrl2(String config) {
        if (DeviceUtils.isEmptyString(config)) {
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(config, PageUiConfig.class);

        // 样式配置更新
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * Two styling modes. With toolbar settings it sets the toolbar colour (the resource colour
     * when blank), the title and a matching status bar, and hides buttons as INVISIBLE so they
     * keep their space. Without them it uses the status bar settings and hides buttons as GONE.
     * Any bad value, such as an unparsable colour, is caught so styling stops without crashing.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig == null) {
            return;
        }
        try {
            if (pageConfig.getToolbar() != null) {// 使用toolbar配置

                if (DeviceUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }

                if (!DeviceUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                if (DeviceUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                    // A blank toolbar colour falls back to "#ee4235" for the status bar, while the
                    // toolbar itself uses the resource colour.
                    DeviceUtils.setStatusBarStyle(this, false, "#ee4235", false);
                } else {
                    DeviceUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        backIcon.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.INVISIBLE);
                    }

                    // In toolbar mode pull-to-refresh is always turned off.
                    if (null != swipeRefreshLayout) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {// 使用状态栏配置
                    // Penetrable status bar: the bar is made transparent and the toolbar is pushed
                    // down by the status bar height, or by the cutout height when fullscreen. For
                    // example, a 24px status bar gives topMargin 24.
                    if (pageConfig.getStatusbar().isPenetrable()) {// 状态栏区域是否可透
                        DeviceUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());// 透明
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        int statusBarHeight = 0;// 获取状态栏高度
                        if (AdHelper.isFullScreen(this)) {
                            statusBarHeight = AdHelper.getCutoutHeight(this);
                        } else {
                            statusBarHeight = AdHelper.getStatusBarHeight(this);
                        }
                        params.topMargin = statusBarHeight;// 顶部视图下移一个状态栏高度
                        toolbarLayout.setLayoutParams(params);
                    } else {// 不透明的着色
                        if (!DeviceUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);// 着色
                        }

                        // An opaque status bar takes no space from the content area, so the
                        // toolbar returns to the top.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = 0;// 顶部视图不下移
                        toolbarLayout.setLayoutParams(params);
                    }
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        backIcon.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.GONE);
                    }

                    if (null != swipeRefreshLayout) {
                        // Pull-to-refresh does not reload the page; it calls
                        // QFQ.pullToRefreshWeb() and leaves the refresh to the page, and
                        // onPageFinished later clears the spinner.
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) { // 是否支持下拉刷新
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    getCustomWebView(WebViewActivity.this).loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                }
                            });
                        } else { //不支持下拉刷新
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {// 防止错误配置导致异常
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters: the bridges and task queue must exist before initViews registers the
     * bridges, and the arguments must be read before the empty-URL check and styling.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridgeTwo = new JsApiBridge(this);
        jsBridge = new WebAppBridge(this);
        taskExecutor = new HandlerTaskQueue();
        readIntentArgs(savedInstanceState);

        // Without a page URL there is nothing to load, so the activity closes before any view or
        // receiver is created.
        if (DeviceUtils.isEmptyString(referer)) {
            finish();
            return;
        }

        initAnimation();// 初始化动画
        initContentView();// 初始化视图布局
        // 初始化视图
        initViews();

        applyPageConfig(pageConfig);

        // On recreation a missing SDK token asks the activity to finish, but the method keeps
        // going, so receivers are still registered and the page still loads.
        if (null != savedInstanceState) {
            String key = AdSdkManager.getInstance().getKuaishouToken();
            if (null == key) {
                finish();
            }
        }
        registerReceivers();
        registerNotifications();

        loadPageUrl();
    }

    /**
     * The WebView is detached from its parent and stopped before destroy(); receivers are
     * unregistered. Event listeners are removed here only when exitWebView has not already removed
     * them.
     */
    @Override
    public void onDestroy() {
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
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!exitDone) {
            unregisterNotifications();
        }
        super.onDestroy();
    }

    /**
     * Only pages with button settings get special back handling: an intercepting page receives
     * onBack(), otherwise history is walked and then the activity exits. Without those settings
     * the key goes to the default handler, which ends in onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {// 拦截点击退出的事件，由js里面处理
                getCustomWebView(WebViewActivity.this).loadUrl("javascript:onBack()");

                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && getCustomWebView(WebViewActivity.this).canGoBack()) {
                    getCustomWebView(WebViewActivity.this).goBack();

                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitWebView();
                    exitAnimated();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the same two keys readIntentArgs reads, so the URL and the current config survive
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", referer);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * onShow() is sent only after goBack2 has marked the page as shown once, so the first resume
     * after launch does not call it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * Page-driven video prompt: id 1 parses a PageConfig and opens the first dialog, id 2 parses a
     * ShortConfig and opens the second. Both then schedule the ad after adConfig.time seconds, for
     * example time 3 gives a 3000 ms delay. Parse or missing-field errors are swallowed, so a bad
     * message does nothing.
     */
    @Override
    public void onPageError(int webViewId, String message) {
        if (webViewId == 1) {
            if (!DeviceUtils.isEmptyString(message)) {
                try {
                    JSONObject jo = new JSONObject(message);
                    final PageConfig config = new PageConfig();
                    config.jsonToObject(jo);
                    if (!DeviceUtils.isEmptyString(message)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", config);
                        intent.setClass(this, VideoPullDialogActivity.class);
                        startActivity(intent);
                    }
                    taskExecutor.postTask(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(WebViewActivity.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {// 防止异常错误导致闪退
                }
            }
        } else if (webViewId == 2) {
            if (!DeviceUtils.isEmptyString(message)) {
                try {
                    JSONObject jo = new JSONObject(message);
                    final ShortConfig config = new ShortConfig();
                    config.jsonToObject(jo);
                    if (!DeviceUtils.isEmptyString(message)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", config);
                        intent.setClass(this, VideoPullDialog2Activity.class);
                        startActivity(intent);
                    }
                    taskExecutor.postTask(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(WebViewActivity.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {// 防止异常错误导致闪退
                }
            }
        }
    }

    /**
     * Request 17 re-reports the stored ad model. Request 10000 is the image picker: the array
     * callback is answered through onUploadResult, otherwise the single callback gets the picked
     * URI, or null when cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17) {
            setAdModel(this.adModel);
            return;
        }

        if (requestCode == 10000) {
            if (null == uploadCallback && null == uploadCallbackArray) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            if (uploadCallbackArray != null) {
                onUploadResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }
    }

    /**
     * Builds the result for the multi-file callback. ClipData items fill the array first, but a
     * non-null data string replaces it with one URI, so a pick returning both yields one element.
     * A cancel or missing data delivers null, which the WebView needs so that later choosers can
     * open.
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    public final void onUploadResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 10000 || uploadCallbackArray == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    results[i] = uri;
                }
            }

            if (null != dataString) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadCallbackArray.onReceiveValue(results);
        uploadCallbackArray = null;
    }

    /**
     * Offers any openable image through a system chooser; request code 10000 routes the result
     * back to onActivityResult.
     */
    public final void openImageChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
    }

    /**
     * Ends the activity without walking WebView history; history is handled in onKeyDown for pages
     * with button settings.
     */
    @Override
    public void onBackPressed() {//按取消时出栈
        exitWebView();
    }

    /**
     * Runs once: the first call marks the page as shown and calls onShow() on the UI thread, and
     * later calls do nothing.
     */
    @Override
    public void goBack2() {
        if (!pageShown) {
            this.pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getCustomWebView(WebViewActivity.this).loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * Calls a named page function with the state as a quoted string; for example functionName
     * "onAd" and state 2 load "javascript:onAd('2')". The load is posted to the UI thread because
     * WebView calls must happen there.
     */
    @Override
    public void reportHostEvent(final String functionName, final int state) { // 方法回调到js
        final String str = "javascript:" + functionName + "('" + state + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(str);
            }
        });
    }

    @Override
    public void callScript(String scriptName, String jsonString) {
        VideoAdJsCallbacks.callVideoAdClose(getCustomWebView(WebViewActivity.this), scriptName, jsonString);
    }

    @Override
    public void close() {
        VideoAdJsCallbacks.callVideoAdError(getCustomWebView(WebViewActivity.this));
    }

    @Override
    public void refresh() {
        VideoAdJsCallbacks.callRewardVideoClose(getCustomWebView(WebViewActivity.this));
    }

    /**
     * Opens a portrait page with only the back button and the "#ee4235" bar colour. It turns the
     * builder values into the same config JSON and extras that readIntentArgs expects, and a blank
     * title becomes an empty string.
     */
    public static void startActivity(Activity activity, WebPageParams model) {
        Intent jumpWebView = new Intent();
        WebPageParams.Builder webModelBuilder = new WebPageParams.Builder();
        webModelBuilder.title(JsonUtils2.isBlank(model.getTitle()) ? "" : model.getTitle()).
                url(model.getUrl()).

                        orientation(Configuration.ORIENTATION_PORTRAIT).// 竖屏方向显示
                hasRefresh(false).
                hasBack(true).
                hasClose(false).
                toolbarStatus(1).
                statusBarColor("#ee4235");

        // The page reads its title and buttons from a page config in the form WebPageLauncher builds.
        WebPageParams page = webModelBuilder.build();
        HashMap<String, Object> config = new HashMap<>();
        WebPageLauncher.putToolbarInfo(config, page.getStatusBarColor(), page.getTitle());
        WebPageLauncher.putButtonInfo(config, page.isHasRefresh(), page.isHasBack(), page.isHasClose(), page.isHasInterceptBackBtn(), false);
        jumpWebView.putExtra("ext_webView_pageconfig", new Gson().toJson(config));
        jumpWebView.putExtra("ext_webView_from_url", model.getUrl());
        jumpWebView.setClass(activity, WebViewActivity.class);
        activity.startActivity(jumpWebView);
    }

    /**
     * Showing the GIF also schedules a hide 5 s later, so the indicator cannot stay up if the page
     * never finishes loading. The drawable is created once and reused. Hiding stops the animation,
     * and any error here, including a stop before the drawable exists, is caught and printed.
     */
    public final void setLoadingState(int state) {
        try {
            loadingImage.setVisibility(state);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new GifDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                taskExecutor.postTask(new Runnable() {//延迟5s执行
                    @Override
                    public void run() {
                        // The delayed task switches to the UI thread before changing view
                        // visibility.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingState(View.GONE);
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
     * Static helpers below let the inner listeners and bridge code reach the activity's members
     * and actions.
     */
    public static void finishOnClose(WebViewActivity activity) {
        activity.exitAnimated();
    }

    public static void finishAfterLoad(WebViewActivity activity) {
        activity.exitAnimated();
    }

    public static void finishOnBack(WebViewActivity activity) {
        activity.exitAnimated();
    }

    public static void exitFromBridge(WebViewActivity activity) {
        activity.exitWebView();
    }

    public static RefreshableWebView getCustomWebView(WebViewActivity activity) {
        return activity.webView;
    }

    /**
     * Returns fromUrl, the captured request Referer, not the page URL field named referer.
     */
    public static String getReferer(WebViewActivity activity) {
        return activity.fromUrl;
    }

    public static WebAppBridge getJsBridge(WebViewActivity activity) {
        return activity.jsBridge;
    }

    public static ValueCallback setUploadCallback(WebViewActivity activity, ValueCallback valueCallback) {
        return activity.uploadCallback = valueCallback;
    }

    public static ValueCallback setUploadCallbackArray(WebViewActivity activity, ValueCallback valueCallback) {
        return activity.uploadCallbackArray = valueCallback;
    }

    public static void openImageChooserFromBridge(WebViewActivity activity) {
        activity.openImageChooser();
    }

    public static PageUiConfig getPageConfig(WebViewActivity activity) {
        return activity.pageConfig;
    }

    /**
     * Stores the captured Referer header in fromUrl; it is called from shouldInterceptRequest.
     */
    public static String setReferer(WebViewActivity fragment, String referer) {
        return fragment.fromUrl = referer;
    }

    public static void setLoadingVisibility(WebViewActivity webViewActivity, int state) {
        webViewActivity.setLoadingState(state);
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewActivity webViewActivity) {
        return webViewActivity.swipeRefreshLayout;
    }

    public static Context getContext(WebViewActivity webViewActivity) {
        return webViewActivity.context;
    }

    /**
     * Returns the page URL field referer; registerNotifications passes it to the page's dialog
     * callback.
     */
    public static String getFromUrl(WebViewActivity webViewActivity) {
        return webViewActivity.referer;
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * Hosted directly by an activity, so there is no fragment to return.
     */
    @Override
    public Fragment getHostFragment() {
        return null;
    }
}
