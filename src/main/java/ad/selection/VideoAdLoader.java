/*
 * Loads reward and full-screen video ads through TTAdNative, one load request at a time. loadAd
 * queues a request on a serial executor backed by a single background thread. Each request either
 * hands the loaded ad straight to the caller's listener or, when no listener is given, keeps it as
 * a preload keyed by ad id. takeRewardAd and takeFullScreenAd later hand out and remove such a
 * preload. The shared instance must come from getInstance, which also creates the static serial
 * executor.
 */
package ad.selection;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.ad.listener.AdListenerBase;
import app.ad.listener.FullScreenVideoListener;
import app.ad.listener.RewardVideoListener;
import app.ads.AdSdkManager;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

public class VideoAdLoader {
    /**
     * Passed as is to createAdNative the first time getAdNative runs.
     */
    public Context context;
    public TTAdNative adNative;
    /**
     * Preloaded ads keyed by ad id, one per id; a later preload of the same id replaces the
     * earlier one.
     */
    public Map<String, TTRewardVideoAd> rewardAds;
    public Map<String, TTFullScreenVideoAd> fullScreenAds;
    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    public volatile static VideoAdLoader instance;
    public static Executor executor;

    public static final ThreadFactory threadFactory;

    static {

        threadFactory = new ThreadFactory() {
            // Names threads "QfqVideoMyDownloadManager #1", "#2" and so on.
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
            }
        };
    }

    public static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);

    /**
     * One thread with a queue bounded at 128. SerialExecutor hands over one task at a time, so
     * from that path at most one task waits here while the previous thread finishes.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(1, 1, 1,
            TimeUnit.SECONDS, taskQueue, threadFactory);

    // 按提交顺序逐个执行任务
    public static class SerialExecutor implements Executor {
        /**
         * Pending wrapped tasks in arrival order; active is the one handed to downloadExecutor, or
         * null when idle.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        public synchronized void execute(Runnable r) {
            // Each task is wrapped so that finishing it, even by throwing, starts the next one;
            // this chaining keeps tasks strictly one after another.
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // Starts the chain only when idle; otherwise the running task's finally block reaches
            // this one.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Sets active to null when the deque is empty, so the next execute call restarts the
            // chain.
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }
    }

    public VideoAdLoader() {
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    public static VideoAdLoader getInstance() {
        if (instance == null) {
            synchronized (VideoAdLoader.class) {
                if (instance == null) {
                    instance = new VideoAdLoader();
                    // enqueueLoad uses this executor, so loads need getInstance to have run first.
                    executor = new SerialExecutor();
                }
            }
        }

        return instance;
    }

    public final void enqueueLoad(final AdRequest params, final AdInfo info, final int adType, final AdListenerBase listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Types other than 4 and 5 run as an empty task, and the listener is never called.
                if (adType == 4) {
                    loadRewardAd(params, info,
                            listener);
                } else if (adType == 5) {
                    loadFullScreenAd(params, info, listener);
                }
            }
        });
    }


    /**
     * listener must be a RewardVideoListener or null; another type fails with ClassCastException
     * at the first callback. Every failure reports code 2400.
     */
    public final void loadRewardAd(final AdRequest params, AdInfo info,
                              final AdListenerBase listener) {
        if (getAdNative() == null) {
            if (listener != null)
                ((RewardVideoListener) listener).onRewardError(2400, "TTAdNative is null");
            return;
        }

        AdSlot adSlot = buildAdSlot(params, info.getAdId(),
                7);

        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Packs the SDK's own code and message into the text, e.g. code 40001 with
                // "timeout" becomes "40001,timeout".
                if (listener != null)
                    ((RewardVideoListener) listener).onRewardError(2400, String.format("%d,%s",
                            code, message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    // With a listener the ad goes straight to it and is not cached; without one it
                    // is stored as a preload for takeRewardAd.
                    if (listener != null) {
                        ((RewardVideoListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        rewardAds.put(info.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (listener != null)
                        ((RewardVideoListener) listener).onRewardError(2400,
                                "ttRewardVideoAd is null");
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * Same flow as loadRewardAd, but listener must be a FullScreenVideoListener or null, SDK
     * errors keep their own code, and local failures use 5200.
     */
    public final void loadFullScreenAd(final AdRequest params, AdInfo info,
                                  final AdListenerBase listener) {
        if (getAdNative() == null) {
            if (listener != null)
                ((FullScreenVideoListener) listener).onFullScreenError( 5200, "全屏广告异常");
            return;
        }

        AdSlot adSlot = buildAdSlot(params, info.getAdId(),
                8);

        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null)
                    ((FullScreenVideoListener) listener).onFullScreenError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (listener != null) {
                        Log.i("qfq_fullscreen", "加载成功");
                        ((FullScreenVideoListener) listener).onFullScreenVideoAdLoad(ad);
                    } else {
                        Log.i("qfq_fullscreen", "预加载成功");
                        fullScreenAds.put(info.getAdId(), ad);
                    }
                } else {
                    if (listener != null)
                        ((FullScreenVideoListener) listener).onFullScreenError(5200, "全屏广告异常");
                }

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * Builds a one-ad request for the code id with the given native ad type (7 for reward, 8 for
     * full screen). Orientation is 1 when the request's orientation is 0 and 2 otherwise. The
     * device IMEI from the manager is the user id.
     */
    public final AdSlot buildAdSlot(AdRequest params, String codeId, int adType) {
        String userId = AdSdkManager.getInstance().getDeviceImei();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                // 影响视频尺寸，存在图片时候可以设置高
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(
                        params.getOrientation() == 0 ?
                                1 : 2).
                        setMediaExtra(Integer
                                .toString(15)).setUserID(userId).
                        build();

        return slot;
    }

    //读取缓存的全屏广告
    public TTFullScreenVideoAd takeFullScreenAd(AdInfo info) {
        TTFullScreenVideoAd ad = null;

        if (info != null) {
            String codeId = info.getAdId();

            // Null info, a null or empty id, or no cached ad all give null; a found ad is removed,
            // so each preload is handed out once.
            if (codeId != null && !codeId.equals("") && fullScreenAds.containsKey(codeId)) {
                ad = fullScreenAds.get(codeId);
                Log.i("qfq_fullscreen", "读缓存");
                fullScreenAds.remove(codeId);
            }
        }

        return ad;
    }

    public TTRewardVideoAd takeRewardAd(AdInfo info) {
        if (info != null) {
            String codeId = info.getAdId();

            if (!DeviceUtils.isEmptyString(codeId) && rewardAds.containsKey(codeId)) {
                TTRewardVideoAd ttRewardVideoAd = rewardAds.get(codeId);
                rewardAds.remove(codeId);
                return ttRewardVideoAd;
            }
        }

        return null;
    }

    public final TTAdNative getAdNative() {
        // Created lazily and then reused; if creation returns null, the next call tries again.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().
                    createAdNative(context);
        }

        return adNative;
    }

    // adType: 4 激励广告，5 全屏广告
    public void loadAd(AdRequest params, AdInfo info, int adType,
                       AdListenerBase listener) {
        // A null info is ignored silently, and the listener is never called.
        if (info != null) {
            enqueueLoad(params, info, adType, listener);
        }
    }
}
