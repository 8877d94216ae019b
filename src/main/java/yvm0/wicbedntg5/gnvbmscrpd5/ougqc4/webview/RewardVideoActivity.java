package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

import app.telemetry.RemoteReporter;
import ad.selection.ApiUrls;
import app.util.ToastUtils;
import ad.selection.DeviceUtils;
import ad.selection.AdSelector;
import app.ads.AdSdkManager;
import app.ad.core2.AdLauncher;
import app.ad.core2.AdHolder;
import app.net.NetRequest;

import com.vendor.adsdk.R;
import ralvavel.dinxeuttl3.unayoi0.update.ApkDownloadService;
import com.adsdk.core.network.model.response.AdListResponse;
import app.client.common.data.bean.AdInfo;
import app.core.sdk.ad.model.bean.DownloadInfo;
import com.zalratra.sdk.core.webview.base.OrientationFixActivity;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;

/**
 * 激励视频页面
 */
public class RewardVideoActivity extends OrientationFixActivity {

    public WebView webView;
    public String adCode;
    public AdInfo adInfo;
    public AdListResponse adData;
    public ImageView skipIcon;
    public RelativeLayout closeLayout;
    public TextView skipText;

    public int totalSeconds;
    public int playedSeconds;
    public CountDownTimer countDownTimer;
    public boolean canExit = false;//能否退出本页面
    public DownloadReceiver downloadReceiver;//广播接收
    public boolean installed = false;//判断应用是否被安装
    public boolean downloaded;//下载是否完成
    public String adUrl;
    public boolean clickHandled = false;//是否已处理点击

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        setContentView(R.layout.qfq_reward_video_layout);
        findView();
        initData();
        loadAdList();//获取广告
        registerDownloadReceiver();
    }

    public final void findView() {
        webView = findViewById(R.id.qfq_self_video_webView);
        skipIcon = findViewById(R.id.qfq_self_video_skip_iv);
        closeLayout = findViewById(R.id.qfq_self_close_Rl);
        skipText = findViewById(R.id.qfq_self_video_skip_tv);
        closeLayout.setEnabled(false);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickHandled) {
                    if (adData != null && adData.getOriginalityStyle() > 0) {
                        clickHandled = true;
                        measureWebView();
                        return;
                    }
                }
                if (AdHolder.adListener != null) {
                    AdHolder.adListener.onAdClose();
                    finish();
                }
            }
        });
        configWebView();
    }

    public final void measureWebView() {
        try {
            int w = webView.getMeasuredWidth();
            int h = webView.getMeasuredHeight();
            int x = w / 2;
            Math.random();
            int y = h / 2;
            Math.random();
            int xy[] = new int[2];
            webView.getLocationOnScreen(xy);
        } catch (Exception e) {
        }
    }

    //设置WebView配置项，加载项，事件监听等
    public final void configWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);//允许加载网络图片
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                }
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }
        });
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 注册JS接口
        webView.addJavascriptInterface(new JsBridge(), "QFQAd");
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        Intent intent = getIntent();
        adCode = intent.getStringExtra("code");
        adInfo = (AdInfo) intent.getSerializableExtra("adInfo");
    }

    /**
     * 获取请求地址
     */
    public String getBaseUrl() {
        String baseUrl = ApiUrls.officialBaseUrl;
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestEnvironment()) {
            baseUrl = ApiUrls.testBaseUrl;
        }
        return baseUrl;
    }

    /**
     * 获取广告列表
     */
    public final void loadAdList() {
        if (adInfo == null) {
            finish();
            return;
        }
        int style = 0;
        try {
            style = AdSelector.pickOriginalityStyle(adCode, "official");
        } catch (Exception ignored) {
        }
        String baseUrl = getBaseUrl();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", AdSelector.getPlatformId("official"));
            jsonObject.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final int appStyle = style;
        RemoteReporter.getInstance().post(baseUrl, "Ads/List", jsonObject, new NetRequest.ResponseListener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    AdListResponse listResponse = new Gson().fromJson(response.toString(), AdListResponse.class);
                    if (listResponse != null && listResponse.getModel() != null && listResponse.getModel().getAdsList() != null
                            && listResponse.getModel().getAdsList().size() > 0) {
                        listResponse.setOriginalityStyle(appStyle);
                        adData = listResponse;
                        //显示广告内容
                        loadAdContent();
                    } else {
                        if (AdHolder.adListener != null) {
                            AdHolder.adListener.onError(1400, "激励视频异常");
                        }
                        finish();
                    }
                }
            }
        }, new NetRequest.ErrorListener() {
            @Override
            public void onError(BaseNetworkException e) {
                if (AdHolder.adListener != null) {
                    AdHolder.adListener.onError(1400, "激励视频异常");
                }
                finish();
            }
        });
    }

    /**
     * 加载广告内容
     */
    public void loadAdContent() {
        AdListResponse.QfqActionInfo qfqActionInfo = adData.getModel().getAdsList().get(0);
        //加载html
        byte[] base64Bytes = qfqActionInfo.getContent().getBytes();
        String content = new String(Base64.decode(base64Bytes, Base64.DEFAULT));
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * 开启关闭按钮倒计时
     */
    public final void startSkipCountdown(int time) {
        skipIcon.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);
        createCountDownTimer(time).start();
    }

    /**
     * 生成倒计时
     */
    public final CountDownTimer createCountDownTimer(int time) {
        long total = 0;
        if (time > 0) {
            total = (time + 1) * 1000;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(total, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    playedSeconds = (int) (millisUntilFinished / 1000);
                    skipText.setText(playedSeconds + "");
                }

                @Override
                public void onFinish() {
                    closeLayout.setEnabled(true);
                    skipIcon.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                    webView.loadUrl("javascript:onTimeout()");
                    if (AdHolder.adListener != null) {
                        AdHolder.adListener.onVideoComplete();
                    }
                    cancel();
                }
            };
        }
        return countDownTimer;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (canExit) {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
                //倒计时未结束时，重新开启倒计时
                if (playedSeconds > 1) {
                    JSONObject jsonObject = new JSONObject();
                    int otherTime = totalSeconds - playedSeconds;
                    if (otherTime > 3) {
                        otherTime -= 3;
                        playedSeconds += 3;
                    }
                    jsonObject.put("currentTime", otherTime + "");
                    webView.loadUrl("javascript:onVideoPlay('" + jsonObject + "')");
                    createCountDownTimer(playedSeconds).start();
                } else {
                    closeLayout.setEnabled(true);
                    skipIcon.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //判断应用是否被安装，如果安装成功，开始汇报回调
        if (!installed) {
            if (!DeviceUtils.isEmptyString(adUrl)) {
                installed = DeviceUtils.isPackageInstalled(RewardVideoActivity.this, adUrl);
                if (installed) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AdHolder.adListener != null) {
                                AdHolder.adListener.onAdTip(adUrl);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁下载广播
        unregisterDownloadReceiver();
        AdHolder.adListener = null;
    }

    //注册广播
    public final void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
    }

    //销毁广播
    public final void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

    /**
     * WebView 通道
     */
    public class JsBridge {
        @JavascriptInterface
        public void downloadApp(final String url, final String appDesc, final String appName, final String logoPath) {
            if (!DeviceUtils.isEmptyString(url) && !DeviceUtils.isEmptyString(url)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DownloadInfo info = new DownloadInfo(url, appDesc, appName, logoPath, 0);
                        ApkDownloadService.startDownload(RewardVideoActivity.this, info);
                        ToastUtils.showShort(RewardVideoActivity.this, "已开始下载");
                    }
                });
            }
        }

        @JavascriptInterface
        public void openInnerUrl(String reportUrl, String url, String title) {
            AdLauncher.reportAdAction(title, "openInnerUrl", reportUrl, -1);
            AdLauncher.openWebAd(RewardVideoActivity.this, reportUrl, url, title);
        }

        @JavascriptInterface
        public void onAdVideoInfo(String videoInfo) {
            try {
                JSONObject jsonObject = new JSONObject(videoInfo);
                if (jsonObject.has("time")) {
                    totalSeconds = jsonObject.optInt("time");
                    playedSeconds = totalSeconds;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //开启计时器
                    if (playedSeconds > 0) {
                        startSkipCountdown(playedSeconds);
                    } else {
                        skipIcon.setVisibility(View.VISIBLE);
                        skipText.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * 错误回调
         */
        @JavascriptInterface
        public void onError(final int code, final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AdHolder.adListener != null) {
                        AdHolder.adListener.onError(code, message);
                    }
                }
            });
        }

        /**
         * 激励视频开始播放
         */
        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AdHolder.adListener != null) {
                        AdHolder.adListener.onAdShow();
                    }
                }
            });
        }

        /**
         * 激励视频开始点击
         */
        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //激励视频点击回调
                    if (AdHolder.adListener != null) {
                        AdHolder.adListener.onAdClicked();
                    }
                    clickHandled = true;
                }
            });
        }
    }

    //广播类,下载完成能进行安装
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final DownloadInfo apkInfo = intent.getParcelableExtra("download_apk_info");
            int progress = apkInfo.progress;
            if (progress > 99) {
                //下载完成，弹出提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloaded = true;
                        adUrl = apkInfo.pkName;
                        //下载完成回调
                        if (AdHolder.adListener != null) {
                            AdHolder.adListener.onAdInfo(adUrl);
                        }
                    }
                });
            }
        }
    }
}
