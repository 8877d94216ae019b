/*
 * Shows a web page in a fragment with a toolbar, pull-to-refresh, a loading GIF and an error view,
 * and links the page to native ad and bridge code. onCreate reads the start URL and page config
 * from saved state or arguments. onCreateView then builds the bridges and task queue, binds the
 * views, applies the config, registers receivers and dispatcher callbacks, and loads the page once
 * a user session exists. The page calls native code through two JavaScript interfaces, and native
 * code answers by loading "javascript:" URLs. Fields such as referer, pageLoaded, visible and
 * resumeCount are shared by the web client callbacks, the lifecycle methods and the host-provider
 * methods.
 */
package com.adsdk.lib.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import org.json.JSONObject;

import ads.api.AdSdk;
import ads.api.DataCenter;
import app.web.bridge.JsApiBridge;
import app.web.bridge.WebAppBridge;
import app.ad.loader.EventDispatcher;
import app.ad.loader.HandlerTaskQueue;
import app.ad.loader.VideoAdJsCallbacks;
import app.ad.listener.AdHostProvider;
import app.ads.AdSdkManager;
import app.ad.core.AdHelper;
import ad.selection.ApiUrls;
import ad.selection.DeviceUtils;
import ad.selection.SignUtils;
import app.util.ToastUtils;
import ad.selection.UsageAccessChecker;
import app.web.callback.WebViewListener;

import com.adsdk.lib.R;
import app.client.common.data.bean.PageUiConfig;
import app.client.common.data.bean.UserInfo;
import app.core.sdk.ad.model.bean.PageConfig;
import app.core.sdk.ad.model.bean.ShortConfig;
import app.core.sdk.ad.model.bean.CallbackInfo;
import com.app.sdk.base.receiver.web.WebJsBridge;
import app.sdk.core.ui.widget.RefreshableWebView;
import app.sdk.core.ui.widget.NetworkErrorView;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialogActivity;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialog2Activity;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements WebViewListener, AdHostProvider {

    /**
     * Set in onAttach from the context, so it is null before attach; listeners, receivers and
     * UI-thread posting all depend on it.
     */
    public Activity activity;
    /**
     * Guards loadPage so the page loads at most once, until reloadWithConfig clears it.
     */
    public boolean pageLoaded;
    /**
     * Starts false and is only set to true by goBack2; onPause, onResume and notifyShown act on
     * the web view only while it is true.
     */
    public boolean visible = false;
    public RefreshableWebView webView;
    public WebAppBridge adManager;
    public JsApiBridge jsBridge;
    /**
     * Captured from request headers in shouldInterceptRequest and sent again as a "referer" header
     * when a link is loaded in-app.
     */
    public String referer;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Loaded when a page config exists; it is also persisted under "FROM_URL" and hashed to form
     * pageKey.
     */
    public String fromUrl;
    /**
     * Parsed with Gson; when it is null, loadPage falls back to getStartUrl instead of fromUrl.
     */
    public PageUiConfig pageConfig;
    public RelativeLayout toolbarLayout;
    public ImageView backImageView;
    public ImageView closeImageView;
    public ImageView refreshImageView;
    public ImageView loadingImageView;
    public GifDrawable loadingDrawable;
    /**
     * Created in onCreateView; runs the delayed tasks, such as hiding the loading GIF after 5
     * seconds and showing video ads after the configured delay.
     */
    public HandlerTaskQueue taskScheduler;
    /**
     * Stored by setPendingDialog and passed again when a result with request code 17 arrives.
     */
    public CallbackInfo pendingDialogListener;
    /**
     * Callback for the single-URI file chooser path; it is answered and cleared in
     * onActivityResult.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Callback for the multi-URI file chooser path; it takes precedence over filePathCallback and
     * is cleared by handleFileChooserResult.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * MD5 of fromUrl, set in registerDialogListeners; it stays null when fromUrl is empty, which
     * unregisterNotifications checks.
     */
    public String pageKey;
    public WebJsBridge.DownloadReceiver downloadReceiver;

    public WebJsBridge.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Incremented by notifyShown and reset to 0 by reloadWithConfig; goBack2 sends onShow only
     * when it is above zero.
     */
    public int resumeCount = 0;

    public final View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    /**
     * Finishes the host activity, which closes the whole page instead of stepping back in web
     * history.
     */
    public final View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        };
    }

    /**
     * Returns the URL last saved under "FROM_URL" in the default MMKV store, so a page recreated
     * without arguments can reach the same address. If nothing is saved, it returns
     * ApiUrls.reloadUrl, or ApiUrls.testReloadUrl when an app config exists and reports debug.
     */
    public final String getStartUrl() {
        MMKV mmkv = MMKV.defaultMMKV();
        String savedUrl = mmkv.decodeString("FROM_URL");
        if (!DeviceUtils.isEmptyString(savedUrl)) {
            return savedUrl;
        }
        String defaultUrl = ApiUrls.reloadUrl;
        return AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isDebug()
                ? ApiUrls.testReloadUrl : defaultUrl;
    }

    /**
     * Both arguments must be non-empty and the JSON must parse to a non-null config; otherwise a
     * toast is shown and the method returns. On success it resets resumeCount, stores the new URL
     * in memory and in MMKV, and reloads.
     */
    public void reloadWithConfig(String newFromUrl, String jsonConfig) {
        if (TextUtils.isEmpty(newFromUrl) || TextUtils.isEmpty(jsonConfig)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        // The field is replaced before the null check, so a null parse result also clears the
        // previous config.
        pageConfig = gson.fromJson(jsonConfig, PageUiConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        resumeCount = 0;
        fromUrl = newFromUrl;
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("FROM_URL", fromUrl);
        // Must be cleared before loadPage, otherwise its guard returns at once and nothing is
        // reloaded.
        pageLoaded = false;
        loadPage();
    }

    public final View inflateLayout(LayoutInflater inflater) {
        // Inflates with a null root, so no parent is used when the XML layout params are read; the
        // fragment framework attaches the returned view.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void addJsInterfaces() {
        // Page scripts reach adManager as "QFQ" and jsBridge as "QFQ2019", and the native side
        // calls back through the same names. Both bridges must already exist, which onCreateView
        // ensures by creating them before bindViews.
        webView.addJavascriptInterface(adManager, "QFQ");
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    public final void bindViews(View rootView) {
        toolbarLayout = rootView.findViewById(R.id.toolbar_rl);
        webView = rootView.findViewById(R.id.tbsWebview);
        backImageView = rootView.findViewById(R.id.back_iv);
        closeImageView = rootView.findViewById(R.id.close_iv);
        TextView title = (TextView) rootView.findViewById(R.id.title_tv);
        refreshImageView = rootView.findViewById(R.id.refresh_iv);
        loadingImageView = rootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are stored on the web view so that showLoadError
        // can display them.
        webView.errorView = (NetworkErrorView) rootView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = (Button) rootView.findViewById(R.id.reloadPageBtn);
        backImageView.setOnClickListener(createBackClickListener());
        closeImageView.setOnClickListener(createCloseClickListener());
        refreshImageView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        // On SDK level 25 or lower, when the ROM check is true, the client is set on the inner
        // system WebView reached by reflection instead of on the wrapper. Any reflection failure
        // is swallowed, which leaves no custom client installed.
        if (DeviceUtils.getSdkInt() <= 25 && DeviceUtils.isVivoRom()) {
            // 通过反射取出内部的系统 WebView，直接给它设置 WebViewClient
            try {
                // getDeclaredField searches only the runtime class itself, not its superclasses,
                // so the field must be declared directly on the wrapper's class.
                Field mF = webView.getClass().getDeclaredField("g");
                mF.setAccessible(true);
                android.webkit.WebView realwebView = (android.webkit.WebView)mF.get(webView);
                realwebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // Non-http schemes go to whatever app resolves an ACTION_VIEW intent; when
                        // none resolves, a toast is shown instead. Either way, returning true
                        // stops the WebView from loading the URL itself.
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(intent, 0);
                            if (resolveInfo == null) {
                                // app to install
                                ToastUtils.showShort(activity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }

                        // http(s) links load in-app through the wrapper field webView, not the
                        // inner view passed in, with the last captured referer when there is one
                        // and an empty header map otherwise.
                        HashMap<String, String> webViewHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            webViewHeaders.put("referer", referer);
                            webView.loadUrl(url, webViewHeaders);
                        } else {
                            webView.loadUrl(url, webViewHeaders);
                        }

                        return true;
                    }

                    @Override
                    public void onPageFinished(android.webkit.WebView webView, String s) {
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }
                });
            } catch(Exception ignore) {}
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(intent, 0);
                        if (resolveInfo == null) {
                            // app to install
                            ToastUtils.showShort(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }

                    HashMap<String, String> webViewHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        webViewHeaders.put("referer", referer);
                        webView.loadUrl(url, webViewHeaders);
                    } else {
                        webView.loadUrl(url, webViewHeaders);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(final WebView webView, String url, Bitmap bitmap) {
                    // Shows the loading GIF, which hides itself after 5 seconds, and hides the
                    // error view so an earlier failure does not cover the new page.
                    setLoadingVisible(View.VISIBLE);
                    WebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, bitmap);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    // The legacy callback passes its error code and failing URL s1 to
                    // showLoadError.
                    WebViewFragment.this.webView.showLoadError(activity, i, s1);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Reports the error code and the request's URL to the same showLoadError that
                    // the legacy callback uses.
                    WebViewFragment.this.webView.showLoadError(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    // Records the page's "Referer" header into the shared field so later in-app
                    // navigations can repeat it; the key match is case-sensitive. The request
                    // itself proceeds unchanged through super.
                    Map<String, String> headerMap = webResourceRequest.getRequestHeaders();
                    if (headerMap.containsKey("Referer")) {
                        referer = headerMap.get("Referer");
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(final WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);

                }
            });
        }

        // File chooser requests from the page store their callback and open the image picker; the
        // answer arrives in onActivityResult under request code 10000.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Single-URI path, answered by the single-result branch of onActivityResult.
                filePathCallback = uploadMsg;
                launchImageChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams
                                                     fileChooserParams) {
                filePathCallbacks = filePathCallback;
                launchImageChooser();
                // Returning true means the app will deliver the choice later through
                // filePathCallbacks, which handleFileChooserResult does.
                return true;
            }
        });
        // Runs after both clients are set, as the last step of wiring the web view.
        addJsInterfaces();
    }

    public final void readArguments(@Nullable Bundle bundle) {
        // Saved state takes precedence over the fragment arguments; the arguments are read only
        // when no saved state is passed.
        String pageConfigJson = null;
        Bundle args = getArguments();
        if (bundle != null) {
            pageConfigJson = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        } else {
            pageConfigJson = args.getString("ext_webView_pageconfig");
            fromUrl = args.getString("ext_webView_from_url");
        }

        // 保存start url
        if (!DeviceUtils.isEmptyString(fromUrl)) {
            // Persisted so that getStartUrl can recover this URL later, for example when a page is
            // loaded without a config.
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("FROM_URL", fromUrl);
        }

        // pageConfig is only assigned when JSON is present; otherwise it keeps its previous value,
        // which is null on first creation.
        if (!DeviceUtils.isEmptyString(pageConfigJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    // 注册广播
    public final void registerReceivers() {
        // Both receivers are inner classes of one WebJsBridge around the web view and jsBridge, so
        // they share that instance. They are registered with LocalBroadcastManager, so only
        // in-process broadcasts with these action strings reach them. They are unregistered in
        // onDestroyView.
        WebJsBridge webJsBridge = new WebJsBridge(webView, jsBridge);
        // 注册广播
        // 下载
        downloadReceiver = webJsBridge. new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        // 微信分享
        wxShareResultReceiver = webJsBridge. new WxShareResultReceiver();
        IntentFilter shareWeFilter = new IntentFilter();
        shareWeFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, shareWeFilter);
    }

    public final void loadPage() {
        // Called from both the session callback and reloadWithConfig; the flag makes repeated
        // session events harmless.
        if (pageLoaded) {
            return;
        }

        // Without a page config the saved or default start URL is used; with one, fromUrl is
        // loaded directly.
        if (pageConfig == null) {
            webView.loadUrl(getStartUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        pageLoaded = true;
    }

    public final void initAdSdk() {
        // If no session exists yet, loading waits until the data center reports success; a failure
        // leaves the page unloaded.
        if (AdSdk.getDataCenter().getSession() == null) {
            // 尚未获取用户信息，等待获取成功后再加载页面
            AdSdk.getDataCenter().setEventListener(new DataCenter.EventListener() {
                @Override
                public void onEventSuccess(UserInfo userInfo, String response) {
                    loadPage();
                }

                @Override
                public void onEventFailed(String errorMsg) {

                }
            });
        } else {
            // 已经获取用户信息，则直接加载页面
            loadPage();
        }
    }

    public final View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads whatever page is current, including a page whose load failed.
                webView.reload();
            }
        };
    }

    public final View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation animation only decorates the refresh icon; the reload runs at the
                // same time.
                Animation rotateAngle = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAngle);
                webView.reload();
            }
        };
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Only results for request 10000 with a pending multi-URI callback are handled here.
        if (requestCode != 10000) {
            return;
        }

        if (filePathCallbacks == null) {
            return;
        }

        // Stays null when the pick is cancelled or returns no data, which tells the WebView that
        // nothing was chosen.
        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // Checked after the clip list, so when both are present the single data URI
                // replaces it. For example, three clip items plus a non-null data string yield one
                // URI.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        filePathCallbacks.onReceiveValue(results);
        // Cleared after delivery so a later result is not sent to a callback that has already been
        // answered, and so the chooser can be opened again.
        filePathCallbacks = null;
    }

    public final void launchImageChooser() {
        // Asks for openable image content through the system chooser. Using the fragment's
        // startActivityForResult returns code 10000 to this fragment's onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        //获取本机存储中的所有图片
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
    }

    public final void registerDialogListeners() {
        if (!DeviceUtils.isEmptyString(fromUrl)) {
            // Keys are the MD5 of fromUrl, so each page URL gets its own dispatcher keys; nothing
            // is registered when fromUrl is empty.
            pageKey = SignUtils.md5(fromUrl);
            EventDispatcher.getInstance().register(pageKey, new EventDispatcher.Callback2() {
                @Override
                public void onResult(String action) {
                    WebViewFragment.this.getWebView().loadUrl("javascript:QFQ.onDialogButtonClick('" + action + "','" + fromUrl + "')");
                }
            });

            // The prefixed key tells the page that the app went to the background by calling
            // QFQ2019.onQFQInBackground.
            EventDispatcher.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey, new EventDispatcher.Callback2() {
                @Override
                public void onResult(String action) {
                    WebViewFragment.this.getWebView().loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    public final void unregisterNotifications() {
        // The condition mirrors registration, so nothing is removed when nothing was registered.
        if (pageKey != null && !DeviceUtils.isEmptyString(fromUrl)) {
            EventDispatcher.getInstance().removeListeners(pageKey);
            EventDispatcher.getInstance().removeListeners("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey);
        }
    }

    public void applyStatusBar() {
        // Acts only when the config has a status bar section, and passes its dark flag on.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    public final void setLoadingVisible(int visible) {
        // Any exception is caught and printed. This includes a hide request that comes before the
        // GIF was ever created, when loadingDrawable is still null.
        try {
            loadingImageView.setVisibility(visible);
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                // The GIF is decoded once and reused for later showings.
                if (loadingDrawable == null) {
                    loadingDrawable = new GifDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each showing posts its own 5000 ms timer that hides the GIF on the UI thread, so
                // a page that never finishes cannot leave it spinning. An earlier timer can also
                // hide a later showing early.
                taskScheduler.postTask(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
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
     * Does nothing for a null config. applyStatusBar reads the field, not this parameter;
     * onCreateView passes the field, so the two match.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();
                // The cast expects the toolbar's parent to be a FrameLayout; a ClassCastException
                // is caught by the handler below.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // The toolbar sits below the cutout when the activity is full screen, and below
                // the status bar otherwise.
                params.topMargin= AdHelper.isFullScreen(activity) ? AdHelper.getCutoutHeight(activity):AdHelper.getStatusBarHeight(activity);
                toolbarLayout.setLayoutParams(params);
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshImageView.setVisibility(View.GONE);
                    }
                    // 下拉刷新
                    if (swipeRefreshLayout == null) {
                        // Returning here skips only the pull-to-refresh setup; the refresh icon is
                        // already set.
                        return;
                    }
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // The pull gesture asks the page to refresh itself through
                                // QFQ.pullToRefreshWeb instead of reloading natively;
                                // onPageFinished stops the spinner.
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyHidden() {
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    public void notifyShown() {
        // The counter is incremented first and only ever reset to 0, so it is at least 1 at the
        // check below; onShow fires whenever the fragment is marked visible.
        resumeCount++;
        if (webView != null && visible) {
            if (resumeCount > 0) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void close() {
        // Forwards to the video-ad error callback in the page for this web view.
        VideoAdJsCallbacks.callVideoAdError(webView);
    }

    @Override
    public void callScript(String type, String id) {
        // Passes type and id to the page's video-ad close callback.
        VideoAdJsCallbacks.callVideoAdClose(webView, type, id);
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    @Override
    public void refresh() {
        // Forwards to the page's reward-video close callback.
        VideoAdJsCallbacks.callRewardVideoClose(webView);
    }

    @Override
    public void goBack2() {
        // Only the first call acts, because visible is never cleared. onShow is sent only if
        // notifyShown has already run at least once.
        if (!visible) {
            visible = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    @Override
    public void loadUrl2(String url) {

    }

    @Override
    public void reportHostEvent(String eventHandlerName, int value) {
        // For example, handler "onCoin" with value 5 produces javascript:onCoin('5'); the int is
        // always passed to the page as a quoted string.
        final String code = "javascript:" + eventHandlerName + "('" + value + "')";
        // The load is posted to the UI thread, which WebView calls require.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(code);
            }
        });
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPageError(int code, String message) {
        // Code 1 opens VideoPullDialogActivity with a PageConfig, code 2 opens
        // VideoPullDialog2Activity with a ShortConfig, and other codes are ignored. JSON or
        // parsing failures are swallowed, so nothing is shown.
        if (code == 1) {
            if (!DeviceUtils.isEmptyString(message)) {
                try {
                    JSONObject obj = new JSONObject(message);
                    final PageConfig config = new PageConfig();
                    config.jsonToObject(obj);
                    if (!DeviceUtils.isEmptyString(message)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", config);
                        intent.setClass(getActivity(), VideoPullDialogActivity.class);
                        startActivity(intent);
                    }

                    // The ad is scheduled apart from the dialog and starts after adConfig.time
                    // seconds; for example, a time of 3 gives a 3000 ms delay.
                    taskScheduler.postTask(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception ignored) {

                }
            }
        }else if(code == 2){
            if (!DeviceUtils.isEmptyString(message)) {
                try {
                    JSONObject obj = new JSONObject(message);
                    final ShortConfig config = new ShortConfig();
                    config.jsonToObject(obj);
                    if (!DeviceUtils.isEmptyString(message)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", config);
                        intent.setClass(getActivity(), VideoPullDialog2Activity.class);
                        startActivity(intent);
                    }

                    // Same delayed video-ad request as for code 1, using the delay from the
                    // ShortConfig.
                    taskScheduler.postTask(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast directly, so a host that is not an Activity throws a
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so pageConfig and fromUrl are ready for applyPageConfig and
        // registerDialogListeners.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and task queue must exist before bindViews, because addJsInterfaces and
        // setLoadingVisible use them.
        jsBridge = new JsApiBridge(this);
        adManager = new WebAppBridge(this);
        adManager.setRefreshPage(this);
        taskScheduler = new HandlerTaskQueue();

        View view = inflateLayout(inflater);
        bindViews(view);
        applyPageConfig(pageConfig);
        // When restored from saved state while the manager's token is null, the activity is
        // finished; the remaining setup still runs for this call.
        if (savedInstanceState!=null && AdSdkManager.getInstance().getKuaishouToken() == null){
            activity.finish();
        }
        registerReceivers();
        registerDialogListeners();
        initAdSdk();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10000) {
            // Returns early when no chooser callback is waiting, for example after a duplicate
            // result.
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }

            // Null when the pick is cancelled or there is no data; the value is used only by the
            // single-URI branch.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            // A pending multi-URI callback takes precedence over the single-URI one.
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Request 17 passes the stored listener to setPendingDialog again.
            setPendingDialog(pendingDialogListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Receivers are unregistered before super and set to null, which pairs with registration
        // in onCreateView and prevents a second unregister.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
            wxShareResultReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dispatcher callbacks registered in onCreateView are removed here in onDestroy.
        unregisterNotifications();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused only after goBack2 has marked the fragment visible.
        if (visible && webView != null) {
            webView.onPause();
        }
    }

    public void setPendingDialog(CallbackInfo listener) {
        pendingDialogListener = listener;
        // Stores the listener first, so a later request-17 result can pass it again, then reports
        // through UsageAccessChecker with this fragment.
        UsageAccessChecker.reportAppUsage(listener, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed only under the same visibility condition that onPause uses.
        if (visible && webView != null) {
            webView.onResume();
        }
    }

}
