/*
 * Shares loaded ad objects between callers through a static map keyed by slot id, ad type and ad
 * id. Each key holds one cached ad, its load time, a loading flag and a queue of waiting requests.
 * Callers queue a request with loadWithDelegate or loadWithCallback, and callListener then serves
 * the queue one request at a time. A plain listener is shown the cached ad, which is taken out of
 * the cache and refilled by a new load, while an AdResultListener is only told that an ad is
 * ready. When no ad is cached, a single load starts and later requests wait at the head of the
 * queue until its callback runs callListener again.
 */
package app.ads.mediation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import ad.selection.LogUtils;
import app.ad.listener.AdResultListener;

/**
 * 广告实体对象缓存
 *
 * @param <TAd>       具体运营商的广告实体对象
 * @param <TListener> 具体运营商的广告事件回调对象
 */
public class AdCache<TAd, TListener> {
    /**
     * 广告委托，用于加载、显示广告
     *
     * @param <TAd>       具体运营商的广告实体对象
     * @param <TListener> 具体运营商的广告事件回调对象
     */
    public interface AdDelegate<TAd, TListener> {
        /**
         * 加载广告
         *
         * @param loadCallback 广告加载回调
         */
        void loadAd(AdLoadCallback<TAd> loadCallback);

        /**
         * 显示广告
         *
         * @param ad       具体运营商的广告实体对象
         * @param listener 具体运营商的广告事件回调对象
         */
        void showAd(TAd ad, TListener listener);

        /**
         * 广告加载失败
         *
         * @param code     错误代码
         * @param msg      错误信息
         * @param listener 运营商广告回调
         */
        void onLoadError(int code, String msg, TListener listener);
    }

    /**
     * Pairs a queued listener with the delegate that must show or load for it. The listener is
     * kept as Object because it is either an AdResultListener or the provider's own listener, and
     * callListener tells them apart with instanceof.
     */
    public static class ListenerRequest {
        public final Object listener;
        public final AdDelegate delegate;

        public ListenerRequest(AdDelegate delegate, Object listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }

    /**
     * Holds the per-key state shared by every AdCache built with the same key. ad is null when
     * nothing usable is cached, timestamp is when ad was stored and drives expiry, and loading
     * keeps a second load from starting while one is in flight.
     */
    public static class CacheEntry<TAd> {
        public TAd ad;
        public final ConcurrentLinkedDeque<ListenerRequest> listeners;
        public long timestamp;
        public boolean loading;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new ConcurrentLinkedDeque<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * 广告加载回调
     *
     * @param <TAd> 具体运营商的广告实体对象
     */
    public interface AdLoadCallback<TAd> {
        /**
         * 加载失败回调
         *
         * @param code 错误代码
         * @param msg  错误信息
         */
        void onAdLoadError(int code, String msg);

        /**
         * 加载成功回调
         *
         * @param adSlotId 广告位 ID
         * @param ad       具体运营商广告实体对象
         */
        void onAdLoaded(String adSlotId, TAd ad);
    }

    /**
     * Built as slotId_adType_adId, and isCacheReady rebuilds the same format, so the two must stay
     * in step for lookups to hit. For example, slot s1, type 3 and id a9 give s1_3_a9.
     */
    public final String key;
    /**
     * Set by cancel. After a cached ad is shown, a cancelled cache skips the refill load and moves
     * straight on to the next queued request.
     */
    public boolean cancelled;
    /**
     * 3000 * 1000 = 3,000,000 ms, which is 50 minutes; after that a cached ad counts as expired.
     */
    private static final int AD_ALIVE_MILLISECONDS = 3000 * 1000;
    /**
     * Margin used by isCacheReady: an ad is reported ready only if it has more than 3000 ms of
     * life left.
     */
    private static final int AD_ALIVE_MARGIN_MILLISECONDS = 3000;

    /**
     * Static and shared by all instances, so two AdCache objects with the same key work on one
     * CacheEntry and one queue.
     */
    public static Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    /**
     * The entry is created under the map lock, so there is one CacheEntry per key even when
     * instances are built at the same time. An existing entry is kept together with its cached ad
     * and waiting requests. ensureFresh relies on the entry existing.
     */
    public AdCache(String slotId, int adType, String adId) {
        key = String.format("%s_%d_%s", slotId, adType, adId);
        cancelled = false;
        synchronized (entries) {
            if (!entries.containsKey(key)) {
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Worked example: an ad stored 2,997,001 ms ago gives 2,997,001 > 3,000,000 - 3000 and so
     * reads as not ready, even though ensureFresh would still keep it.
     */
    public static boolean isCacheReady(String slotId, int adType, String adId) {
        String key = String.format("%s_%d_%s", slotId, adType, adId);
        if (entries.containsKey(key)) {
            CacheEntry entry = entries.get(key);
            if (entry != null && entry.ad != null && !isExpiredWithin(entry.timestamp, AD_ALIVE_MARGIN_MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isExpired(long timestamp) {
        return isExpiredWithin(timestamp, 0);
    }

    public static boolean isExpiredWithin(long timestamp, int intervalMilliseconds) {
        return System.currentTimeMillis() - timestamp > AD_ALIVE_MILLISECONDS - intervalMilliseconds;
    }

    /**
     * Clears an expired ad so that later checks of entry.ad see null and start a new load. The key
     * must already be in entries, which the constructor ensures for this instance's own key.
     */
    public final CacheEntry ensureFresh(String key) {
        CacheEntry entry = entries.get(key);
        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                entry.ad = null;
            }
            return entry;
        }
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Serves the request at the head of the queue, then runs again, either directly or from a load
     * callback. It stops when the queue is empty or when it must wait for a load already in
     * flight.
     */
    public final void callListener() {
        CacheEntry entry = ensureFresh(key);
        LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "callListener start"));

        if (entry.listeners.size() == 0) {
            LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }

        ListenerRequest model = (ListenerRequest) entry.listeners.removeFirst();
        if (entry.ad != null) {
            // A callback-style request only needs to know that an ad is available, so the cached
            // ad stays in place for the next request.
            if (model.listener instanceof AdResultListener) {
                LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((AdResultListener) model.listener).onSuccess();
                callListener();
                return;
            }
            LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "model.ad != null and listener is TListener"));
            Object ad;
            // The ad is taken and cleared under the entry lock, so one cached ad goes to only one
            // listener.
            synchronized (entry) {
                ad = entry.ad;
                entry.ad = null;
            }
            // The ad was cleared after the check above, so the request goes back to the front and
            // keeps its turn.
            if (ad == null) {
                entry.listeners.addFirst(model);
                return;
            }

            model.delegate.showAd(ad, model.listener);
            LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "delegate.showAd success"));

            if (cancelled) {
                callListener();
                return;
            }

            // refill the cache after the cached ad has been handed out
            entry.setLoading(true);
            // The refill uses the delegate of the request just served. Its callback stores the new
            // ad with a fresh timestamp and resumes serving the queue whether or not the load
            // succeeded.
            model.delegate.loadAd(new AdLoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String adSlotId, TAd ad) {
                    entry.setLoading(false);
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();

                    LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                    callListener();
                }

                @Override
                public void onAdLoadError(int code, String msg) {
                    entry.setLoading(false);
                    LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", msg));
                    callListener();
                }
            });

            return;
        }


        synchronized (entry) {
            // A load is already in flight and its callback calls callListener again, so this
            // request waits at the head instead of starting a second load.
            if (entry.loading) {
                entry.listeners.addFirst(model);
                LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "isLoad == true"));
                return;
            }
            entry.setLoading(true);
        }

        LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "current load ad"));
        // On success, an AdResultListener is notified and the ad stays cached, while any other
        // listener goes back to the head so the next callListener shows it the new ad. On failure,
        // the request is consumed and its error reported.
        model.delegate.loadAd(new AdLoadCallback<TAd>() {
            @Override
            public void onAdLoaded(String adSlotId, TAd ad) {
                entry.setLoading(false);
                entry.ad = ad;
                entry.timestamp = System.currentTimeMillis();
                if (model.listener instanceof AdResultListener) {
                    ((AdResultListener) model.listener).onSuccess();
                } else {
                    entry.listeners.addFirst(model);
                }

                LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                callListener();
            }

            @Override
            public void onAdLoadError(int code, String msg) {
                entry.setLoading(false);
                if (model.listener instanceof AdResultListener) {
                    ((AdResultListener) model.listener).onError(code, msg);
                } else {
                    model.delegate.onLoadError(code, msg, model.listener);
                }

                LogUtils.logInfo("QfqAdCacheTrigger", String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", msg));
                callListener();
            }
        });

    }

    /**
     * Adds the request at the tail and starts serving the queue at once, so the caller may be
     * served now or only after earlier requests and loads finish.
     */
    public void loadWithDelegate(AdDelegate<TAd, TListener> delegate, TListener listener) {

        AdDelegate obj = delegate;
        ListenerRequest model = new ListenerRequest(obj, listener);

        CacheEntry entry = ensureFresh(key);
        entry.listeners.addLast(model);

        callListener();
    }

    /**
     * Works like loadWithDelegate, but the AdResultListener is only told of success or failure,
     * and the loaded ad stays in the cache.
     */
    public void loadWithCallback(AdDelegate<TAd, TListener> delegate, AdResultListener listener) {

        AdDelegate obj = delegate;
        ListenerRequest model = new ListenerRequest(obj, listener);

        CacheEntry entry = ensureFresh(key);
        entry.listeners.addLast(model);

        callListener();
    }
}
