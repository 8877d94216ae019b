/*
 * Process-wide singleton that decides when a splash runs and drives its ad load. init runs only in
 * the main process: it picks a config (the cached JSON first, then the caller's, then the
 * defaults) and watches the app moving between foreground and background. When the app returns
 * after more than maxTimeout in the background, with the SDK initialized and nothing loading,
 * startSplash launches the splash activity with the code "splash2" or "splash2_backup",
 * alternating between them. loadSplash arms a main-thread timeout message, creates a SplashAd and
 * retries once on a fallback channel. Outcomes reach the registered PopupListeners through
 * notifyCallbacks, which tells each listener once and then removes it.
 */
package app.sdk.base.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.common.data.bean.AdRequest;

import ads.api.AdSdk;
import ads.api.SplashAd;
import app.ad.core.AdHelper;

import host.app.core.manager.SdkManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.popup.PopupListener;
import app.popup.TextFilter;
import app.util.ActivityUtils;
import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.module.IQfqModule;
import vip.qqf.common.utils.QfqDensityUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    public static final String TAG = "wmrr7";

    /**
     * Set true just before a SplashAd load starts and cleared in notifyCallbacks. onForeground
     * starts no splash while it is true.
     */
    public boolean loading = false;

    /**
     * The last background code that was actually shown, recorded in onSplashShown. It drives the
     * alternation in resolveBackgroundSplashCode.
     */
    public String lastBackgroundSplashCode;

    /**
     * System.nanoTime() at the last move to the background. A value of 0 means nothing has been
     * recorded, and onForeground resets it to 0 after every check.
     */
    public long backgroundTimeNanos;

    /**
     * Consulted by startSplash; a null value lets every code through, and a rejected code yields
     * result 3.
     */
    public TextFilter interceptor;

    public SplashConfig config;

    /**
     * Listeners for a single splash outcome. notifyCallbacks empties the list as it reports, so
     * each registration receives at most one result.
     */
    public final List<PopupListener> callbacks = new ArrayList<>();

    public static final SplashManager INSTANCE = new SplashManager();

    public SplashConfig getConfig() {
        return config;
    }

    public TextFilter getInterceptor() {
        return interceptor;
    }

    /**
     * Main-looper handler that loadSplash posts message 46 to. When that message is delivered, the
     * load has run past its timeout and result 4 is reported.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 46:
                    Log.d(TAG, "load splash timeout");
                    notifyCallbacks(4);
                    break;
                default:
                    break;
            }
        }
    };

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static void sendSplashIntent(Context context, String code) {
        Log.i(TAG, "sendSplashIntent:[code=" + code + "]");

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            Log.w(TAG, "获取launchIntent失败");
            return;
        }

        launchIntent.putExtra("code", code);

        // Uses a fresh random request code on each call, so an existing PendingIntent for the same
        // launch intent with older extras is unlikely to be reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, 0);

        try {
            Log.d(TAG, "发送PendingIntent");
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            Log.w(TAG, "PendingIntent发送失败:" + e.getMessage());
        }
    }

    /**
     * Only clears when message 46 is pending. removeCallbacksAndMessages(null) then drops
     * everything queued on this handler.
     */
    public final void cancelTimeout() {
        if (!timeoutHandler.hasMessages(46)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public static void startSplashDefault(Context context) {
        startSplash(context, null);
    }

    /**
     * For the two background codes, returns without notifying anyone when the top activity is on
     * the whitelist. The interceptor can then veto the code with result 3. If the app has a
     * running task, the configured splash activity is started directly with the code extra and no
     * animation; otherwise the launcher intent is sent through sendSplashIntent.
     */
    public static void startSplash(Context context, String code) {
        Log.d(TAG, "startSplash:" + code);
        if ("splash2".equals(code) || "splash2_backup".equals(code)) {
            ComponentName baseComponentName = ActivityUtils.getTopComponent(context);
            if (baseComponentName != null) {
                String componentName = baseComponentName.getClassName();
                Log.d(TAG, "baseComponentName:" + componentName);
                for (String whiteSplashName : IQfqModule.splashWhiteList) {
                    if (whiteSplashName.equals(componentName)) {
                        // 当前Activity在开屏白名单当中，不加载开屏
                        return;
                    }
                }
            }
        }

        TextFilter interceptor = SplashManager.getInstance().getInterceptor();
        if (interceptor != null && !interceptor.accept(code)) {
            Log.d(TAG, "splash intercepted");
            SplashManager.getInstance().notifyCallbacks(3);
            return;
        }

        if (AppUtils2.hasRunningTask(context)) {
            Bundle args = new Bundle();
            args.putString("code", code);

            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(args);
            ActivityUtils.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Application contexts, such as the one passed from onForeground, skip this step.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Example: null gives splash2, a last shown splash2 gives splash2_backup, and a last shown
     * splash2_backup gives splash2. The stored code changes only when an ad is shown, so a failed
     * load is followed by the same code again.
     */
    public final String resolveBackgroundSplashCode() {
        Log.i(TAG, "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + this.lastBackgroundSplashCode);
        return this.lastBackgroundSplashCode == null
                ? "splash2"
                : this.lastBackgroundSplashCode.equals("splash2")
                        ? "splash2_backup"
                        : "splash2";
    }

    /**
     * Must run before startSplash or loadSplash rely on config. Each call registers another
     * lifecycle observer.
     */
    public void init(Application application, SplashConfig config) {
        if (!AppUtils2.isMainProcess(application)) {
            // 只有在主进程才能进行后续操作
            return;
        }

        //缓存处理
        loadConfig(application, config);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // 应用程序在后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                Log.d(TAG, "onBackground");
                // Stamped so that onForeground can measure how long the app stayed in the
                // background.
                backgroundTimeNanos = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                Log.d(TAG, "onForeground");


                if (SdkManager.getInstance().isInitSucceed() && isTimeoutExceeded() && !loading ) {
                    // 1. sdk已经初始化完成
                    // 2. 前后台切换时长达到预期范围
                    // 3. 没有开屏正在加载
                    // 满足以上条件，才能加载开屏
                    String splashCode = resolveBackgroundSplashCode();
                    startSplash(application,  splashCode);
                }

                // Reset whether or not a splash started, so the next foreground needs a new
                // background stamp.
                backgroundTimeNanos = 0;

            }
        });
    }

    /**
     * Example: with maxTimeout 30000, a return after 31 s gives 31000 > 30000 and so true, while a
     * return after exactly 30 s gives false. Dividing the nanoTime difference by 1000000 gives
     * milliseconds.
     */
    public boolean isTimeoutExceeded() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            // 没有配置或不支持开屏计时策略
            return false;
        }

        // 尚未记录进入后台的时间
        if (backgroundTimeNanos == 0) {
            return false;
        }

        long timeNanos = System.nanoTime();

        long intervalMillis = (timeNanos - backgroundTimeNanos) / 1000000;

        return intervalMillis > config.getMaxTimeout();
    }

    /**
     * The cached config under "qfq_splash_config" wins even when currentConfig is non-null.
     * Defaults are used only if both are null.
     */
    public final void loadConfig(Context application, SplashConfig currentConfig) {
        Log.d(TAG, "从缓存中获取配置");
        String splashConfigString = QfqPreferencesUtil.getString(application, "qfq_splash_config");
        SplashConfig cacheConfig = QfqStringUtil.fromJson(splashConfigString, SplashConfig.class);

        SplashConfig finalConfig;

        if (cacheConfig == null) {
            Log.d(TAG, "缓存中没有配置，使用用户设置的配置");
            finalConfig = currentConfig;
        } else {
            finalConfig = cacheConfig;
        }

        if (finalConfig == null) {
            Log.d(TAG, "用户没有设置配置，使用默认配置");
            finalConfig = new SplashConfig();
        }

        this.config = finalConfig;
    }

    /**
     * 手动加载开屏
     *
     * @param activity      必须的
     * @param container     必须的
     * @param code          加载开屏code
     * @param backupChannel 备用广告渠道，有则优先使用该ADC开屏进行加载
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public final void loadSplash(final AppCompatActivity activity, final ViewGroup container, final String code, final String backupChannel, final boolean isOtherSplash) {
        final int width = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        // Ad area height is the screen height plus the status bar minus the container's bottom
        // padding; for example 2000 + 60 − 100 = 1960.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getStatusBarHeight(activity) - container.getPaddingBottom();

        Log.i(TAG, String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, height));

        AdRequest adOption = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, height)
                .isOtherSplash(isOtherSplash)
                .build();

        SplashAd splashAd = null;

        // Only a primary load, with no backup channel, arms the timer, and it refuses to start
        // while one is pending. A fallback load runs under the timer that is already running,
        // because a failure does not cancel it.
        if (TextUtils.isEmpty(backupChannel)) {

            if (timeoutHandler.hasMessages(46)) {
                Log.w(TAG, "u can't load splash, because the splash is loading");
                return;
            }

            // Uses the configured value only when it is positive; otherwise 15000 ms.
            long timeout = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : 15000;

            timeoutHandler.sendEmptyMessageDelayed(46, timeout);

            Log.i("SPLASH_TEST", "timer start");
            splashAd = AdSdk.getAdFactory().createSplashAd(adOption, activity);

        } else {
            splashAd = AdSdk.getAdFactory().createSplashAdWithId(adOption, backupChannel, activity);
        }

        // Result 2 also cancels the timer, through notifyCallbacks.
        if (splashAd == null) {
            Log.w(TAG, "loadSplash:无法获取AppCompatSplashAdLoader");
            notifyCallbacks(2);
            return;
        }

        // 发送用户活跃上报
        QfqStatistics.create("appSenseVisitor").send();
        boolean shouldCache = config != null ? config.isShouldCache() : true;

        loading = true;
        splashAd.loadSplash(container, new SplashAd.SplashListener() {

            @Override
            public void onSplashShown(String channel, String status) {
                Log.d(TAG, "onAdShow:" + code);
                // Only background codes feed the alternation, so codes started by hand leave it
                // unchanged.
                if (code.equals("splash2") || code.equals("splash2_backup")) {
                    lastBackgroundSplashCode = code;
                }
                dispatchAdShow(code, channel, status);
            }

            @Override
            public void onSplashFailed(int reason, String message, String fallback) {
                Log.e(TAG, "onError:[code=" + reason + ", message=" + message + ", message2=" + fallback + "]");

                // 只有在备用广告渠道为null时，才会尝试加载备用广告渠道
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(fallback)) {
                    // The retry passes the fallback as backupChannel, so a second failure reaches
                    // the else branch and reports 2 instead of retrying again.
                    loadSplash(activity, container, code, fallback, isOtherSplash);
                } else {
                    notifyCallbacks(2);
                }

            }

            @Override
            public void onSplashDismiss() {
                Log.d(TAG, "onSkip");
                // Result 0: the splash played through and was dismissed.
                notifyCallbacks(0);
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onTimeout() {
                Log.d(TAG, "onTimeout");
                // Result 1: the ad itself reported a timeout, which is separate from result 4 from
                // the load timer.
                notifyCallbacks(1);
            }
        }, shouldCache);
    }

    /**
     * 使用代码的形式加载开屏
     */
    public void loadSplashWithoutBackup(final AppCompatActivity activity, final ViewGroup container, final String code, boolean isOtherSplash) {

        loadSplash(activity, container, code, null, isOtherSplash);
    }

    /**
     * 将开屏播放结果通知给所有监听者
     *
     * @param result 0: 开屏完整播放
     *               1: 开屏超时
     *               2: 开屏加载错误
     *               3: 开屏被拦截
     *               4：开屏加载超时
     */
    public final void notifyCallbacks(int result) {
        // Result 4 comes from the handler, whose message has already been delivered, so only the
        // other results need to cancel the pending timer.
        loading = false;
        if (result != 4) {
            cancelTimeout();
        }

        // Each listener is removed right after being told. A later result, such as a dismiss that
        // arrives after result 4, therefore reaches only listeners registered since then.
        Iterator<PopupListener> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSelect(result);
            iterator.remove();
        }
    }

    /**
     * A shown ad stops the load timer. Listeners stay registered so they can still receive the
     * final result.
     */
    public final void dispatchAdShow(String code, String channel, String status) {
        cancelTimeout();

        for (PopupListener callback : callbacks) {
            callback.onAction(code, channel, status);
        }
    }

    /**
     * Ignores null, and ignores any listener already in the list according to equals.
     */
    public void registerCallback(PopupListener callback) {
        if (callback == null) {
            return;
        }

        if (callbacks.contains(callback)) {
            return;
        }

        Log.d(TAG, "registerQfqSplashCallback");
        callbacks.add(callback);
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }


}
