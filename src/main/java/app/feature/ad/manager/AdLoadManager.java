/*
 * Static entry points that build an AdRequest for a slot, obtain a loader from the ad factory or
 * AdHelper, and turn that loader's listener events into calls on the caller's callback. The feed,
 * full-screen video and rewarded-video paths each allow one fallback attempt. When AdSlotConfig's
 * auto-play flag is set and a load fails, the flag is cleared, session and user ids are filled in,
 * and the same method runs again with those ids present. Pop-up dialog loaders and their close
 * listeners live in static maps keyed by activity class name and slot key, and are cleared when
 * that activity is destroyed. Loaders from loadFeedAd are also destroyed by a lifecycle observer
 * on ComponentActivity hosts.
 */
package app.feature.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.DialogAd;
import ads.api.InterstitialAd;
import ads.api.NativeAd2;
import ads.api.RewardAd;
import ads.api.RewardVideoAd;
import ads.api.SplashAd;
import ads.api.VideoAd;
import app.ad.core.AdHelper;

import app.home.UserCenterViewModel;
import app.util.DisplayUtils;
import app.util.SecureWindowHelper;

import ad.reward.AdCloseListener;
import ad.reward.AdEventCallback;
import ad.reward.AdListenerAdapter;
import ad.reward.AdListenerWrapper;
import ad.reward.AdSlotConfig;
import ad.reward.BaseAdListener;
import ad.reward.BaseAdListener2;
import ad.reward.FeedAdCallback;
import ad.reward.NativeAdBinder;
import ad.reward.NativeAdListener;
import ad.reward.ResponseCallback;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowCallback;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import vip.qqf.common.loader.QfqAdLoader;

import app.client.common.data.bean.AdRequest;

/**
 * 激励化广告工具类
 *
 * 主要用于加载各类广告，包括信息流广告、全屏视频广告、插屏广告、弹窗广告等
 */
// ================================ 以下为激励化结构 ================================ //
public class AdLoadManager {
    /** 日志标签 */
    public static final String TAG = "jarjacab6";

    /** 弹窗广告加载器缓存 */
    public static Map<String, DialogAd> interactionLoaders = new HashMap<>();
    /** 广告关闭监听器回调映射 */
    public static Map<String, AdCloseListener> callbacks = new HashMap<>();
    /** 已打开的Activity列表，用于生命周期管理 */
    public static Map<String, String> openActivities = new HashMap<>();

    /**
     * 显示计数弹窗
     *
     * @param activity     Activity实例
     * @param adType       广告类型
     * @param adCode       广告位ID
     * @param preDesc      前置描述文本
     * @param number       奖励数量
     * @param unit         奖励单位
     * @param callback     回调
     */
    public static void showCountDialog(final Activity activity, final int adType, final String adCode, final String preDesc, final int number, final String unit, final ResponseCallback callback) {
        // Count style is pageLevel 1, which makes loadVideoWithDialog add a textInfo object with
        // preDesc, number and unit. The two free-text arguments are passed as null and go unused.
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * 显示文本弹窗
     *
     * @param activity     Activity实例
     * @param adType       广告类型
     * @param adCode       广告位ID
     * @param text1        文本1
     * @param text2        文本2
     * @param callback     回调
     */
    public static void showTextDialog(final Activity activity, final int adType, final String adCode, final String text1, final String text2, final ResponseCallback callback) {
        // Text style is pageLevel 2. text1 and text2 become top-level JSON properties, while the
        // prefix, number and unit arguments are passed as null or 0 and unused in that branch.
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * 获取TAG
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 获取已打开的Activity列表
     *
     * @return 已打开的Activity列表
     */
    public static Map getOpenActivities() {
        // Returns the shared static map itself, so a caller's changes alter the set that
        // loadPopWindow checks before registering a destroy observer for an activity class.
        return openActivities;
    }

    /**
     * 获取弹窗广告加载器缓存
     *
     * @return 弹窗广告加载器缓存
     */
    public static Map getInteractionLoaders() {
        // Also the live map: an entry removed through it is no longer reused by loadPopWindow, nor
        // destroyed when its activity is destroyed.
        return interactionLoaders;
    }

    /**
     * 获取广告关闭监听器回调映射
     *
     * @return 广告关闭监听器回调映射
     */
    public static Map getCallbacks() {
        // Live map of pending close listeners keyed by slot key plus settings hash. Removing an
        // entry stops the dialog callbacks from reaching that listener.
        return callbacks;
    }

// ================================ 以上为激励化结构 ================================ //

// ================================ 以下为信息流广告 ================================ //

    /**
     * 加载信息流广告
     *
     * @param activity 广告所在的Activity
     * @param container 广告容器View
     * @param adCode 广告代码
     * @param adCloseHandler 广告关闭处理器
     */
    public static void loadFeed(final Activity activity, final ViewGroup container, final String adCode, final BaseAdListener adCloseHandler) {
        // Only the container and slot id are set, so the session and user ids start empty and the
        // first load goes through createNativeAdSized. Whether the error fallback applies depends
        // on AdSlotConfig's default auto-play flag.
        final AdSlotConfig adSlotConfig = new AdSlotConfig();
        adSlotConfig.setContainer(container);
        adSlotConfig.setSlotId(adCode);
        loadFeedAd(activity, adSlotConfig, adCloseHandler);
    }

    /**
     * 加载信息流广告
     *
     * @param activity 广告所在的Activity
     * @param config 广告配置对象
     * @param adCloseHandler 广告关闭处理器
     */
    public static void loadFeedAd(final Activity activity, final AdSlotConfig config, final BaseAdListener adCloseHandler) {
        // Nothing is requested and no callback fires when the config, its container or the
        // activity is missing, or the activity is finishing. In those cases adCloseHandler is
        // never told.
        final ViewGroup container = config == null ? null : config.getContainer();
        if (activity != null && !activity.isFinishing() && container != null) {
            final String adCode = config.getSlotId();
            Log.i(TAG, "loadFeed:" + adCode);
            // An empty slot id falls back to the activity's simple class name, so a config without
            // a slot id on MainActivity requests slot "MainActivity". The accepted width is screen
            // width minus 76 dp, with height passed as 0.
            final String mainSlotId = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
            // 获取广告位请求配置
            final AdRequest adSlot = new AdRequest.Builder()
                    .adCode(mainSlotId)
                    .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F), 0)
                    .userId(AdHelper.getAdSource())
                    .build();
            NativeAd2 feedAdLoader;
            // When both ids are non-empty, createNativeAd is used; otherwise createNativeAdSized.
            // The auto-play retry in onError sets both ids to "backup", so a first attempt without
            // ids switches to createNativeAd on the retry.
            if (!TextUtils.isEmpty(config.getSessionId()) && !TextUtils.isEmpty(config.getUserId())) {
                feedAdLoader = AdSdk.getAdFactory().createNativeAd(adSlot, activity);
            } else {
                feedAdLoader = AdSdk.getAdFactory().createNativeAdSized(adSlot, activity);
            }
            // 设置广告回调
            AdListenerWrapper appCompatFeedAdListener = new AdListenerWrapper(adCloseHandler) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // With the skip flag set, a click empties the container and removes the ad
                    // view. This happens after the wrapper's own click handling.
                    if (config.isSkipAllowed()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    super.onError(i, s);
                    // Clearing auto-play before recursing limits the fallback to one extra
                    // attempt. A failure of the retry only gets the wrapper's own onError
                    // handling.
                    if (config.isAutoPlay()) {
                        // 已开启自动容错
                        config.setAutoPlay(false);
                        config.setSessionId("backup");
                        config.setUserId("backup");
                        loadFeedAd(activity, config, adCloseHandler);
                    }
                }
            };
            // A null loader is reported through the same listener as error 404. With auto-play on,
            // it therefore also triggers the single backup retry.
            if (null == feedAdLoader) {
                appCompatFeedAdListener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            // 加载广告
            feedAdLoader.showNativeAd(container, appCompatFeedAdListener, config.isShowClose());
            // Applied to the container right after showNativeAd has been handed it, before any
            // destroy observer is added.
            SecureWindowHelper.blockAccessibility(container);
            // 添加生命周期监听
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On ON_DESTROY the observer removes itself and destroys this attempt's
                        // loader. A retry started from onError registers its own observer for its
                        // own loader. Hosts that are not a ComponentActivity get no automatic
                        // destroy.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            feedAdLoader.destroy();
                        }
                    }
                });
            }
        }
    }

// ================================ 以上为信息流广告 ================================ //

// ================================ 以下为全屏视频广告 ================================ //

    /**
     * 加载全屏视频广告
     *
     * @param activity   广告所在的Activity
     * @param config     广告配置信息
     * @param rewardCall 广告加载回调
     */
    public static void loadFullScreenVideo(final Activity activity, final AdSlotConfig config, final ResponseCallback rewardCall) {
        // A missing activity or config reports failure immediately as onResponse(false, null) when
        // a callback exists, without creating any request.
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (rewardCall != null) {
                rewardCall.onResponse(false, null);
            }
            return;
        }
        final String adCode = config.getSlotId();
        Log.i(TAG, "loadFullScreenVideo:" + adCode);
        // 获取广告位请求配置
        final AdRequest adSlot = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAdSource())
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAd fullScreenAdLoader;
        // Non-empty session and user ids select createVideoAd, otherwise createVideoAdAlt. The
        // request asks for 1080x1920 in vertical or horizontal orientation, taken from the
        // config's vertical flag.
        if (!TextUtils.isEmpty(config.getSessionId()) && !TextUtils.isEmpty(config.getUserId())) {
            fullScreenAdLoader = AdSdk.getAdFactory().createVideoAd(adSlot, activity);
        } else {
            fullScreenAdLoader = AdSdk.getAdFactory().createVideoAdAlt(adSlot, activity);
        }
        // A missing loader fails at once without the auto-play retry, because that retry only runs
        // from the listener's onError.
        if (fullScreenAdLoader == null) {
            // 无法获取QfqFullScreenAdLoader
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            // 加载失败
            if (rewardCall != null) {
                rewardCall.onResponse(false, null);
            }
            return;
        }
        fullScreenAdLoader.loadVideoAd(new AdListenerAdapter() {
            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);
                if (rewardCall != null) {
                    // Completion is routed by callback type: VideoShowCallback takes precedence
                    // over NativeAdListener. A plain ResponseCallback hears nothing about
                    // completion.
                    if (rewardCall instanceof VideoShowCallback) {
                        ((VideoShowCallback) rewardCall).onVideoShow();
                    } else if (rewardCall instanceof NativeAdListener) {
                        // 广告关闭
                        ((NativeAdListener) rewardCall).onAdClose(s);
                    }
                }
            }

            @Override
            public void onVideoReady(String s) {
                super.onVideoReady(s);
                // Readiness is the success signal: onResponse(true, s) passes the loader's string
                // to the caller.
                if (rewardCall != null) {
                    // 加载成功
                    rewardCall.onResponse(true, s);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // Skips reach only callbacks that also implement AdEventCallback. Bar clicks below
                // are not forwarded to the caller at all.
                if (rewardCall != null && rewardCall instanceof AdEventCallback) {
                    ((AdEventCallback) rewardCall).onAdEvent();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                // With auto-play on, a load error starts one retry with both ids set to "backup"
                // and returns before reporting failure. The caller therefore hears only the
                // retry's outcome.
                if (config.isAutoPlay()) {
                    // 已开启自动容错
                    config.setAutoPlay(false);
                    config.setSessionId("backup");
                    config.setUserId("backup");
                    loadFullScreenVideo(activity, config, rewardCall);
                    return;
                }
                if (rewardCall != null) {
                    // 加载失败
                    rewardCall.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 加载全屏视频广告
     *
     * @param activity   广告所在的Activity
     * @param adCode     广告代码
     * @param rewardCall 广告加载回调
     */
    public static void loadFullScreenVideoByCode(final Activity activity, final String adCode, final ResponseCallback rewardCall) {
        // Wraps the code in a fresh AdSlotConfig, so orientation, auto-play, close button and ids
        // all take that class's defaults.
        final AdSlotConfig adSlotConfig = new AdSlotConfig();
        adSlotConfig.setSlotId(adCode);
        loadFullScreenVideo(activity, adSlotConfig, rewardCall);
    }

// ================================ 以上为全屏视频广告 ================================ //

// ================================ 以下为插屏广告 ================================ //

    /**
     * 展示插屏广告
     *
     * @param activity 广告所在的Activity
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param listActivity 是否广告列表
     */
    public static void showInteractionAd(final Activity activity, int adType, final String adCode, final boolean listActivity) {
        // Convenience path whose listener only logs. The caller learns nothing about show, click,
        // dismiss or error.
        loadInteractionAd(activity, adType, adCode, listActivity, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked");
            }

            @Override
            public void onDismiss() {
                Log.i(TAG, "onDismiss");
            }

            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "onError: code=" + i + " msg:" + s);
            }
        });
    }

    /**
     * 加载插屏广告
     *
     * @param activity 广告所在的Activity
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param listActivity 是否广告列表
     * @param adCloseHandler 广告关闭处理器
     */
    public static void loadInteractionAd(final Activity activity, int adType, final String adCode, final boolean listActivity, final BannerAd.BannerListener adCloseHandler) {
        Log.i(TAG, "loadInteractionAd:" + adCode);
        // List mode hands off to AdHelper.openPage and never uses adCloseHandler. Only the direct
        // path builds a request, with adType passed as the interaction type.
        if (listActivity) {
            AdHelper.openPage(activity, adType, adCode);
        } else {
            final AdRequest adSlot = new AdRequest.Builder()
                    .adCode(adCode)
                    .interactionType(adType)
                    .build();
            BannerAd interactionAdLoader = AdSdk.getAdFactory().createBannerAd(adSlot, activity);
            // A missing loader is reported as error 404 "no adloader". Otherwise show is called
            // with a null first argument and the caller's listener.
            if (interactionAdLoader == null) {
                // 获取加载器失败
                if (adCloseHandler != null) {
                    adCloseHandler.onError(404, "no adloader");
                }
                return;
            }
            // 加载广告
            interactionAdLoader.show(null, adCloseHandler);
        }
    }

// ================================ 以上为插屏广告 ================================ //

// ================================ 以下为CPU广告 ================================ //

    /**
     * 加载CPU广告
     *
     * @param activity Activity实例
     * @param container 广告展示容器
     * @param adCode 广告位代码
     * @param adType 广告类型
     * @param callback 广告回调
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, int adType, final QfqAdLoader.QfqCpuAdCallback callback) {
        // 随机生成UserId
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // 高级参数配置
        CPUWebAdRequestParam cpuWebAdRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId).build();
        // A new custom user id is generated on each call by removing the dashes from a random
        // UUID's 32 hex digits and keeping the first 16. The view is created with the caller's
        // adType and the regular landing-page font size.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, adType, cpuWebAdRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String err) {
                // Data errors reach the callback as code 0 with the message. Clicks, content
                // impressions and landing-page exit are only logged.
                if (callback != null) {
                    // 加载失败
                    callback.onAdError(0, err);
                }
                //获取广告数据失败回调这里
                Log.d(TAG, "loadDataError: " + err);
            }

            @Override
            public void onAdImpression(String s) {
                //广告展示回调这里
                if (callback != null) {
                    // 展示回调
                    callback.onAdShow();
                }
                Log.d(TAG, "onAdImpression: impressionAdNums " + s);
            }

            @Override
            public void onAdClick() {

                //广告点击回调这里
                Log.d(TAG, "onAdClick: ");
            }

            @Override
            public void onContentImpression(String s) {
                //内容展示回调这里
                Log.d(TAG, "onContentImpression: impressionContentNums = " + s);
            }

            @Override
            public void onExitLp() {
                //退出sdk详情页回调这里
                Log.d(TAG, "onExitLp: 退出sdk详情页");
            }

            @Override
            public void onContentClick() {
                //内容点击回调这里
                Log.d(TAG, "onContentClick: ");
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map == null) {
                    return;
                }
                //这里是获取落地页内容状态数据
                Object type = map.get("type");
                Object contentId = map.get("contentId");
                Object act = map.get("act");
                Object vduration = map.get("vduration");
                Object vprogress = map.get("vprogress");
                Object webContentH = map.get("webContentH");
                Object webScroolY = map.get("webScroolY");
                // Only values of the expected type are appended, and every field after type
                // carries a leading comma. If type is missing or not a String, the logged text
                // starts with a comma.
                StringBuilder sb = new StringBuilder();
                if (type instanceof String) {
                    sb.append("type = ").append(type);
                }
                if (contentId instanceof String) {
                    sb.append(",contentId = ").append(contentId);
                }
                if (act instanceof String) {
                    sb.append(",act =  ").append(act);
                }
                if (vduration instanceof Integer) {
                    sb.append(",vduration =  ").append(vduration);
                }
                if (vprogress instanceof Integer) {
                    sb.append(",vprogress = ").append(vprogress);
                }
                if (webContentH instanceof Integer) {
                    sb.append(", webContentH = ").append(webContentH);
                }
                if (webScroolY instanceof Integer) {
                    sb.append(",webScroolY = ").append(webScroolY);
                }
                Log.d(TAG, "onLpCustomEventCallBack: " + sb.toString());
            }
        });

        // 开始请求广告数据
        cpuAdView.requestData();

        // requestData is issued before the view is attached. The container is then emptied, so the
        // new view is its only child at that point; the container must be non-null.
        container.removeAllViews(); // 移除所有的旧内容视图
        container.addView(cpuAdView); // 添加新的CPUAdView的视图

    }

    /**
     * 加载CPU广告，adType固定为1022
     *
     * @param activity Activity实例
     * @param container 广告展示容器
     * @param adCode 广告位代码
     * @param callback 广告回调
     */
    public static void loadCpuAdSimple(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixes adType to 1022 and otherwise behaves exactly like loadCpuAd.
        loadCpuAd(activity, container, adCode, 1022, callback);
    }

// ================================ 以上为CPU广告 ================================ //

// ================================ 以下为其他广告 ================================ //

    /**
     * 加载信息流广告
     *
     * @param activity Activity实例
     * @param layoutType 广告类型
     * @param container 广告展示容器
     * @param width 广告宽度
     * @param height 广告高度
     * @param adCode 广告位代码
     * @param callback 广告回调
     */
    public static void loadFeedAdSimple(Activity activity, int layoutType, ViewGroup container, int width, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Passes adClear as true, so a click on the ad empties the container.
        loadFeedAdInternal(activity, layoutType, container,true, width, height, adCode, callback);
    }

    /**
     * 加载信息流广告
     *
     * @param activity Activity实例
     * @param layoutType 广告类型
     * @param container 广告展示容器
     * @param adClear 是否点击后清除广告容器
     * @param width 广告宽度
     * @param height 广告高度
     * @param adCode 广告位代码
     * @param callback 广告回调
     */
    public static void loadFeedAdInternal(final Activity activity, final int layoutType, final ViewGroup container, final boolean adClear,
                                           int width, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity returns silently, without calling the callback.
        if (activity == null || activity.isFinishing()) {
            // Activity 已结束则不加载广告
            return;
        }
        // Non-positive sizes get defaults. For example, on a 1080 px screen where dpToPx returns
        // 228, the width becomes 852 and the height 426.
        if (width <= 0) {
            // 默认宽度为屏幕宽度减去76dp
            width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        }
        // Integer division: an odd width such as 853 gives a height of 426.
        if (height <= 0) {
            // 默认高度为宽度的一半
            height = width / 2;
        }
        // Same fallback as loadFeedAd: the activity's simple class name becomes the slot code.
        if (TextUtils.isEmpty(adCode)) {
            // adCode为空，默认使用Activity的类名
            adCode = activity.getClass().getSimpleName();
        }
        // 获取广告位请求配置
        final AdRequest adSlot = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdHelper.getAdSource())
                .build();
        // The factory's reward-ad loader serves this feed. A null loader is reported as 404 before
        // any listener is attached.
        RewardAd nativeAd = AdSdk.getAdFactory().createRewardAd(adSlot, activity);
        if (nativeAd == null) {
            // 获取加载器失败
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // 设置广告回调
        nativeAd.setLoadListener(() -> nativeAd.setAdListener(new RewardAd.AdListener() {
            // The ad listener is set from inside the load listener, so it is attached only once
            // that listener runs. The loaded object is cast to GMNativeAd and bound into the
            // container with layoutType, after the container is made visible.
            @Override
            public <T> void onDataLoaded(T ad) {
                if (container.getVisibility() != View.VISIBLE) {
                    // 展示容器
                    container.setVisibility(View.VISIBLE);
                }
                // 加载广告
                NativeAdBinder.bindNativeAd(activity, layoutType, container, (GMNativeAd) ad);
                // 展示回调
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // adClear decides whether a click removes the ad. Callbacks that are a
                // FeedAdCallback also receive handleClick.
                if (adClear) {
                    // 点击后移除广告
                    container.removeAllViews();
                }
                if (callback instanceof FeedAdCallback) {
                    ((FeedAdCallback) callback).handleClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);
            }
        }));
        // Applied to the container when the request is set up, not when the ad is later bound into
        // it.
        SecureWindowHelper.blockAccessibility(container);
    }

// ================================ 以上为其他广告 ================================ //

// ================================ 以下为弹窗广告 ================================ //

    /**
     * 加载弹窗广告
     *
     * @param activity 广告所在的Activity
     * @param key 广告代码
     * @param styleType 广告类型
     * @param settings 广告类型设置
     * @param callback 广告关闭回调
     */
    public static void loadPopWindow(final Activity activity, String key, final int styleType, String settings, final AdCloseListener callback) {
        DialogAd popGuideLoader;
        // Loaders are cached under the activity's full class name followed by the key; key "home"
        // on a.b.MainActivity gives "a.b.MainActivityhome". With an empty key nothing is looked up
        // or cached, and AdHelper.newAdProvider supplies a new loader each call.
        if (!TextUtils.isEmpty(key) && interactionLoaders.containsKey(activity.getClass().getName() + key)) {
            popGuideLoader = interactionLoaders.get(activity.getClass().getName() + key);
        } else {
            // 获取DialogAd加载器实例
            popGuideLoader = AdHelper.newAdProvider();
        }
        if (!TextUtils.isEmpty(key)) {
            // 保存广告加载器，生命周期关闭后销毁
            final String clsName = activity.getClass().getName();
            final String activityKey = clsName + key;
            // The first loader stored for a key is kept, and later calls with the same key reuse
            // it through the lookup above.
            if (!interactionLoaders.containsKey(activityKey)) {
                interactionLoaders.put(activityKey, popGuideLoader);
            }
            // 监听Activity生命周期
            if (!openActivities.containsKey(clsName)) {
                // openActivities marks classes that already have a destroy observer, so each
                // tracked class name registers at most one. Only ComponentActivity hosts are
                // tracked; for other hosts nothing here removes their cached loaders.
                if (activity instanceof ComponentActivity) {
                    openActivities.put(clsName, "");
                    // 监听Activity生命周期
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                openActivities.remove(clsName);
                                // 遍历销毁
                                Iterator it = interactionLoaders.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    // On destroy the class is untracked, and each cached loader
                                    // whose key starts with the class name is destroyed and
                                    // removed. Removing through the iterator avoids a
                                    // ConcurrentModificationException during the loop.
                                    if (((String) entry.getKey()).startsWith(clsName)) {
                                        // 销毁
                                        ((DialogAd) entry.getValue()).destroy();
                                        // 移除
                                        it.remove();
                                    }
                                }
                                Log.d("iws", "loadPopWindow ON_DESTROY:" + interactionLoaders.size());
                            }
                        }
                    });
                }
            }
        }
        // Close listeners are keyed by the slot key joined with the settings string's hash, so
        // settings must be non-null. Registering again under a key already present keeps the first
        // listener and ignores the new one.
        final String callbackKey = key + settings.hashCode();
        if (callback != null && !callbacks.containsKey(callbackKey)) {
            // 监听广告关闭
            callbacks.put(callbackKey, callback);
        }
        // Kept in a final variable so the close handler can destroy a keyless loader once its
        // dialog closes.
        final DialogAd captured = popGuideLoader;
        popGuideLoader.show(activity, styleType, settings, new DialogAd.DialogAdListener() {
            @Override
            public void onDialogResult(String s, String s1) {
                AdHelper.storeAdInfo(s);
                // The result string is stored through AdHelper. The listener then receives s1, or
                // "" when s1 is empty, and is removed so it fires only once.
                if (callbacks.containsKey(callbackKey)) {
                    callbacks.get(callbackKey).onClose(TextUtils.isEmpty(s1) ? "" : s1);
                    callbacks.remove(callbackKey);
                }
                Log.d(TAG, "============onDialogButtonClick:" + s1 + " key:" + callbackKey);
            }

            @Override
            public void onDialogClose() {
                // Whichever of result or close arrives first consumes the listener. Only keyless
                // loaders are destroyed here; keyed ones stay cached until their activity's
                // ON_DESTROY.
                if (callbacks.containsKey(callbackKey)) {
                    callbacks.get(callbackKey).onClose("");
                    callbacks.remove(callbackKey);
                }
                // 未指定key时，关闭后直接销毁加载器
                if (TextUtils.isEmpty(key) && captured != null) {
                    // 销毁
                    captured.destroy();
                }
                Log.d(TAG, "============onDialogClose: key:" + callbackKey);
            }
        });
    }

    /**
     * 展示弹窗广告
     *
     * @param activity      广告所在的Activity
     * @param key           广告代码
     * @param rewardDialogInfo 广告类型设置
     * @param callback      广告关闭回调
     */
    public static void showPopWindow(final Activity activity, String key, final RewardDialogInfo rewardDialogInfo, final AdCloseListener callback) {
        // The dialog settings are the info object's toString output, so that string's hash also
        // forms part of the close-listener key.
        loadPopWindow(activity, key, rewardDialogInfo.getStyleType(), rewardDialogInfo.toString(), callback);
    }

// ================================ 以上为弹窗广告 ================================ //

// ================================ 以下为激励视频广告 ================================ //

    /**
     * 加载激励视频广告
     *
     * @param activity   广告所在的Activity
     * @param adSlotConfig     广告配置信息
     * @param adLoadHandler 广告加载回调
     */
    public static void loadRewardedVideo(final Activity activity, final AdSlotConfig adSlotConfig, final ResponseCallback adLoadHandler) {
        // A missing activity or config fails immediately with onResponse(false, null), and no
        // request is built.
        if (activity == null || adSlotConfig == null) {
            if (adLoadHandler != null) {
                // 加载失败
                adLoadHandler.onResponse(false, null);
            }
            return;
        }
        final String adCode = adSlotConfig.getSlotId();
        Log.i(TAG, "loadRewardedVideo:" + adCode);
        // 获取广告位请求配置
        final AdRequest adSlot = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAdSource())
                .orientation(adSlotConfig.getOrientation())
                .build();
        // 加载广告配置
        RewardVideoAd videoAdLoader;
        // With non-empty ids, the factory receives them explicitly through
        // createRewardVideoAdWithIds; otherwise createRewardVideoAd is used. The orientation comes
        // straight from the config.
        if (!TextUtils.isEmpty(adSlotConfig.getSessionId()) && !TextUtils.isEmpty(adSlotConfig.getUserId())) {
            // UserId和SessionId不为空
            videoAdLoader = AdSdk.getAdFactory().createRewardVideoAdWithIds(adSlot, adSlotConfig.getUserId(), adSlotConfig.getSessionId(), activity);
        } else {
            // UserId和SessionId为空
            videoAdLoader = AdSdk.getAdFactory().createRewardVideoAd(adSlot, activity);
        }
        // A missing loader fails at once; the verification retry below never runs in that case.
        if (null == videoAdLoader) {
            // 没有获取到广告加载器
            Log.w(TAG, "videoAdLoader is null");
            if (adLoadHandler != null) {
                // 加载失败
                adLoadHandler.onResponse(false, null);
            }
            return;
        }
        // 设置广告回调
        BaseAdListener2 videoAdListener = new BaseAdListener2() {
            @Override
            public void onVideoCached(String s) {
                super.onVideoCached(s);
                // Caching, not playback, is the success signal, reported as onResponse(true, s).
                if (adLoadHandler != null) {
                    //视频已缓存回调
                    adLoadHandler.onResponse(true, s);
                }
            }

            @Override
            public void onVideoPlayed(String s) {
                super.onVideoPlayed(s);
                if (adLoadHandler != null) {
                    // Same type-based routing as the full-screen path: VideoShowCallback first,
                    // then NativeAdListener.
                    if (adLoadHandler instanceof VideoShowCallback) {
                        // 视频已播放回调
                        ((VideoShowCallback) adLoadHandler).onVideoShow();
                    } else if (adLoadHandler instanceof NativeAdListener) {
                        // 广告关闭
                        ((NativeAdListener) adLoadHandler).onAdClose(s);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (adLoadHandler != null && adLoadHandler instanceof AdEventCallback) {
                    ((AdEventCallback) adLoadHandler).onAdEvent();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoError(int code, String message) {
                super.onVideoError(code, message);
                // Video errors report failure directly with no retry; only verification failures
                // can lead to a retry.
                if (adLoadHandler != null) {
                    // 加载失败
                    adLoadHandler.onResponse(false, null);
                }
            }

            @Override
            public void onVerifyFailed(int code, String message, String userId, String sessionId) {
                super.onVerifyFailed(code, message, userId, sessionId);
                // A verification failure retries once only when auto-play is set and the callback
                // supplies both a user id and a session id. Those ids are stored in the config, so
                // the retry goes through createRewardVideoAdWithIds, and auto-play is cleared so
                // no further retry follows.
                if (adSlotConfig.isAutoPlay() && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sessionId)) {
                    // 已开启自动容错
                    adSlotConfig.setUserId(userId);
                    adSlotConfig.setSessionId(sessionId);
                    adSlotConfig.setAutoPlay(false);
                    loadRewardedVideo(activity, adSlotConfig, adLoadHandler);
                    return;
                }
                if (adLoadHandler != null) {
                    // 加载失败
                    adLoadHandler.onResponse(false, null);
                }
            }
        };
        // 加载激励视频广告
        videoAdLoader.loadRewardVideo(videoAdListener, adSlotConfig.isShowClose());
    }

    /**
     * 加载激励视频广告
     *
     * @param activity   广告所在的Activity
     * @param adCode     广告代码
     * @param rewardCall 广告加载回调
     */
    public static void loadRewardedVideoByCode(final Activity activity, final String adCode, final ResponseCallback rewardCall) {
        final AdSlotConfig adSlotConfig = new AdSlotConfig();
        adSlotConfig.setSlotId(adCode);
        // 加载激励视频广告
        loadRewardedVideo(activity, adSlotConfig, rewardCall);
    }

// ================================ 以上为激励视频广告 ================================ //

// ================================ 以下为开屏广告 ================================ //

    /**
     * 加载启动屏广告
     *
     * @param activity     广告所在的Activity
     * @param container    广告容器View
     * @param adCode       广告代码
     * @param adCloseHandler 广告关闭处理器
     */
    public static void loadSplashAd(final Activity activity, final ViewGroup container, final String adCode, final QfqAdLoader.QfqSplashGoCallback adCloseHandler) {
        // Splash requests carry only the code and a 1080x1920 size, with no user id or
        // orientation.
        final AdRequest adSlot = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAd splashAdLoader = AdSdk.getAdFactory().createSplashAd(adSlot, activity);
        if (splashAdLoader == null) {
            // 获取加载器失败
            Log.w(TAG, "splashAdLoader is null");
            if (adCloseHandler != null) {
                adCloseHandler.onError();
            }
            return;
        }
        // 加载开屏广告
        splashAdLoader.showSplash(container, new SplashAd.SplashListener() {
            @Override
            public void onSplashShown(String s, String s1) {
                // 广告展示成功
            }

            // Dismissal and timeout both end in onClose, failure maps to onError, and clicks map
            // to onClick. The shown event is ignored.
            @Override
            public void onSplashDismiss() {
                // 执行关闭逻辑
                adCloseHandler.onClose();
            }

            @Override
            public void onSplashFailed(int i, String s, String s1) {
                // 广告展示失败
                adCloseHandler.onError();
            }

            @Override
            public void onAdClicked() {
                // 点击回调
                adCloseHandler.onClick();
            }

            @Override
            public void onTimeout() {
                // 执行关闭逻辑
                adCloseHandler.onClose();
            }
        });
    }

// ================================ 以上为开屏广告 ================================ //

// ================================ 以下为视频广告 ================================ //

    /**
     * 加载视频广告
     *
     * @param activity      广告所在的Activity
     * @param adSlotConfig        广告配置信息
     * @param adLoadHandler 广告加载回调
     */
    public static void loadVideoByConfig(final Activity activity, final AdSlotConfig adSlotConfig, final ResponseCallback adLoadHandler) {
        // Layout type 5 selects full-screen video and every other value selects rewarded video.
        // The config must be non-null because its layout type is read before any check.
        if (adSlotConfig.getLayoutType() == 5) {
            // 加载全屏视频广告
            loadFullScreenVideo(activity, adSlotConfig, adLoadHandler);
        } else {
            // 加载激励视频广告
            loadRewardedVideo(activity, adSlotConfig, adLoadHandler);
        }
    }

    /**
     * 加载视频广告
     *
     * @param activity     广告所在的Activity
     * @param adLayoutType 广告类型
     * @param adCode       广告代码
     * @param adLoadHandler 广告加载回调
     */
    public static void loadVideoAd(final Activity activity, int adLayoutType, final String adCode, final ResponseCallback adLoadHandler) {
        // Maps layout type 5 to the full-screen flag, matching loadVideoByConfig's rule.
        loadVideoByFlag(activity, adLayoutType == 5, adCode, adLoadHandler);
    }

    /**
     * 加载视频广告
     *
     * @param activity     广告所在的Activity
     * @param fullScreen   是否全屏
     * @param adCode       广告代码
     * @param adLoadHandler 广告加载回调
     */
    public static void loadVideoByFlag(final Activity activity, boolean fullScreen, final String adCode, final ResponseCallback adLoadHandler) {
        if (fullScreen) {
            // 加载全屏视频广告
            loadFullScreenVideoByCode(activity, adCode, adLoadHandler);
        } else {
            // 加载激励视频广告
            loadRewardedVideoByCode(activity, adCode, adLoadHandler);
        }
    }

// ================================ 以上为视频广告 ================================ //

// ================================ 以下为弹窗广告 ================================ //

    /**
     * 加载弹窗广告
     *
     * @param activity    广告所在的Activity
     * @param pageLevel   弹窗样式，1为计数样式，2为文本样式
     * @param adLayout    广告类型
     * @param adCode      广告代码
     * @param prefix      前缀
     * @param rewardValue 奖励金额
     * @param unit        奖励单位
     * @param info1       信息1
     * @param info2       信息2
     * @param callback    回调
     */
    public static void loadVideoWithDialog(final Activity activity, int pageLevel, final int adLayout, final String adCode, final String prefix, int rewardValue, final String unit, final String info1, final String info2, final ResponseCallback callback) {
        Log.i(TAG, "loadVideoWithDialog:" + adCode);
        // Only a null activity is rejected up front; the callback then receives onResponse(false,
        // null).
        if (activity == null) {
            if (callback != null) {
                // 加载失败
                callback.onResponse(false, null);
            }
            return;
        }

        // Builds the dialog's JSON. adConfig holds time 3 plus adType and adCode, and accountInfo
        // is always added; pageLevel decides what else goes in.
        JsonObject tps = new JsonObject();
        JsonObject advertisement = new JsonObject();
        advertisement.addProperty("time", 3);
        advertisement.addProperty("adType", adLayout);
        advertisement.addProperty("adCode", adCode);
        tps.add("adConfig", advertisement);

        if (pageLevel == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", prefix);
            textInfo.addProperty("number", rewardValue);
            textInfo.addProperty("unit", unit);
            tps.add("textInfo", textInfo);
        }

        // A pageLevel other than 1 or 2 adds neither text block, leaving only adConfig and
        // accountInfo.
        if (pageLevel == 2) {
            // 添加其他文本信息
            tps.addProperty("text1", info1);
            tps.addProperty("text2", info2);
        }

        JsonObject accountInfo = new JsonObject();
        int goldNumber = UserCenterViewModel.getInstance().getCoinBalance();
        // The balance is also shown divided by 10000 at one decimal place, and Locale.ENGLISH
        // keeps the decimal separator a dot. For example, 12345 coins gives "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", goldNumber, goldNumber / 10000.f));
        tps.add("accountInfo", accountInfo);

        // 获取插屏广告加载器
        final InterstitialAd interstitialAdLoader = AdHelper.newAdHelper();
        // 设置插屏广告回调
        interstitialAdLoader.show(activity, pageLevel, tps.toString(), new InterstitialAd.InterstitialListener() {
            @Override
            public void onDialogClose() {
                // 弹窗消息正常关闭的回调
                Log.i(TAG, "onDialogClose");
                // After a normal close, the same loader is asked to load again, then success is
                // reported with a null payload.
                interstitialAdLoader.load();
                if (callback != null) callback.onResponse(true, null);
            }

            @Override
            public void onAdShown(String msg) {
                // 弹窗消息显示错误的回调
                Log.w(TAG, "onDialogError:[msg=" + msg + "]");
                // onAdShown is handled as the failure path: the message is logged as a warning,
                // the loader reloads, and the caller receives onResponse(false, null).
                interstitialAdLoader.load();
                if (callback != null) {
                    // 加载失败
                    callback.onResponse(false, null);
                }
            }
        });
    }

    // ================================ 以上为弹窗广告 ================================ //
}
