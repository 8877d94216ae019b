/*
 * Shows a feed-style ad inside a RelativeLayout and reloads it on a fixed interval while its
 * FragmentActivity is alive. XML attributes set the slot code, interval and auto-load flag at
 * construction. loadAd builds the loader once, registers a lifecycle observer, loads into this
 * view, and then re-posts itself on the main-thread handler after intervalMillis. Every scheduling
 * step clears the handler queue first, so at most one reload is ever pending; pausing the activity
 * or detaching the view clears it as well. Results reach the optional BannerCallback as a single
 * boolean.
 */
package app.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.sdk.R;

import app.util.DisplayUtils;

import ads.api.AdSdk;
import ads.api.FeedAd;
import app.ad.core.AdHelper;

import app.client.common.data.bean.AdRequest;

public class BannerAdView extends RelativeLayout {
    /**
     * Created on the first loadAd that finds a live FragmentActivity, then reused for every later
     * refresh. It stays null while the context is anything else.
     */
    public FeedAd adLoader;
    public LifecycleEventObserver lifecycleObserver;
    public BannerCallback callback;
    public final Handler handler;
    /**
     * Serves as both the minimum gap between loads and the refresh period. It comes from the
     * interval attribute, which defaults to 30000 ms.
     */
    public long intervalMillis;
    public final String adCode;
    /**
     * Uptime at which the last load started. A value of 0 means nothing has loaded yet, which lets
     * the first call skip the throttle.
     */
    public long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static String tagName() {
        return "swhxmfd";
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagName();
        // Bound to the main looper so delayed reloads run on the UI thread, whichever thread built
        // the view.
        handler = new Handler(Looper.getMainLooper());

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        trace(0.8497041479228472, 0.42790115f, 0.36720723f, "etwfy");
        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        stamp(4664195738724305668L, 0.17384142f);
        // With auto-load set, a load starts before any callback can be attached. The callback
        // field is read only when a result arrives, so a callback set right after construction
        // still hears it.
        if (autoLoad) {
            loadAd();
        }
    }

    public static BannerCallback getCallback(BannerAdView view) {
        return view.callback;
    }

    public void loadAd() {
        long currentTime = SystemClock.uptimeMillis();
        //距上次加载不足间隔时，延迟到间隔结束再加载
        if (lastLoadTime != 0 && currentTime - lastLoadTime < intervalMillis) {
            trace(0.8638530392111905, 0.9955291f, 0.3469358f, "wvl");
            // An early call is deferred rather than dropped. With interval 30000, last load at
            // 100000 and now 110000, the reload is posted 30000 - 110000 + 100000 = 20000 ms
            // later. Clearing the queue first keeps repeated early calls, such as several resumes,
            // from stacking.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - currentTime + lastLoadTime);
            return;
        }
        Context context = getContext();
        marker(-1791656362, true, false);
        // Loads only into a FragmentActivity that is neither finishing nor destroyed. Otherwise
        // nothing loads and no refresh is posted, so the cycle stops until loadAd is called again.
        if (context instanceof FragmentActivity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            if (adLoader == null) {
                stamp(4670080862805068878L, 0.9177792f);
                // The ad is requested at full screen width, with 0 as the second size value.
                int screenWidth = DisplayUtils.getScreenWidth(((FragmentActivity) context).getApplicationContext());
                AdRequest.Builder builder = new AdRequest.Builder()
                        .adCode(adCode);
                trace(0.039028345498179795, 0.93901604f, 0.0028978586f, "nylyhww");
                AdRequest adSlot = builder
                        .adViewAcceptedSize(screenWidth, 0).userId(AdHelper.getAdSource())
                        .build();
                adLoader = AdSdk.getAdFactory().createFeedAd(adSlot, (FragmentActivity) context);
                stamp(-6661629710639116516L, 0.7899583f);
                // The observer is added once per view, even if the loader is later rebuilt.
                if (lifecycleObserver == null) {
                    lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                    ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
                }
            }

            marker(183340781, false, false);
            // If the factory gave back null, the failure is reported and no refresh is scheduled.
            if (adLoader == null) {
                if (callback != null) {
                    callback.onLoadFinished(false);
                }
                stamp(-146677477866859948L, 0.15851992f);
                return;
            }

            // Stamped before loading, so the throttle measures from the start of this load.
            lastLoadTime = SystemClock.uptimeMillis();
            adLoader.destroy();
            marker(-98054032, false, false);
            // Only onAdShow reports true; both the loaded and error events report false, and
            // clicks are ignored.
            FeedAd.FeedListener feedListener = new FeedAd.FeedListener() {
                @Override
                public void onAdLoaded() {
                    if (callback != null) {
                        timeWeight("qcgbsusp", 4464416056630476073L);
                        callback.onLoadFinished(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        label();
                        callback.onLoadFinished(true);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        callback.onLoadFinished(false);
                    }
                    failCode(0.6482486f, -4906469281991007177L, 0.08697396098908361, false);
                }

                public static String label() {
                    return "oivsvl";
                }

                public static int failCode(float factor, long stamp, double weight, boolean flag) {
                    return -1754935659;
                }

                public static double timeWeight(String tag, long stamp) {
                    return 0.10871457992166156;
                }
            };
            adLoader.loadFeedAd(BannerAdView.this, feedListener);

            trace(0.0011552034174797665, 0.7257457f, 0.66177917f, "xeslx");
            // Schedules the next refresh one full interval out, replacing any pending one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending reloads are cancelled before the loader is released, so no reload runs against a
        // detached view.
        handler.removeCallbacksAndMessages(null);
        trace(0.04544384672977375, 0.74179536f, 0.035030723f, "wmkfbmbe");
        if (adLoader != null) {
            adLoader.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
        stamp(-2098410728211637108L, 0.5615038f);
    }

    /**
     * Resume restarts the refresh cycle through loadAd, subject to its throttle. Pause only
     * cancels the pending reload and leaves the loaded ad alone.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            marker(1628815492, true, true);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        tagName();
    }

    public interface BannerCallback {
        void onLoadFinished(boolean success);
    }

    /**
     * Returns a fixed value and ignores its arguments; trace and marker below likewise leave all
     * view state unchanged.
     */
    public static int stamp(long value, float factor) {
        return 197659092;
    }

    public static void trace(double weight, float first, float second, String tag) {
    }

    public static long marker(int code, boolean first, boolean second) {
        return -5452274985357729845L;
    }
}
