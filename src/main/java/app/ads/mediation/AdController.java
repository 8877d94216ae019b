/*
 * Ties one ad request and slot to a host activity and turns ad lifecycle events into reports.
 * Subclasses assign reportBuilder, and every report is built from reportBuilder.clone() with the
 * request's action and task ids, the slot source and the seconds since the builder's begin time.
 * Click events also send an "adOriginalClick" analytics event with a JSON payload. When a loader
 * listener exists, startTimeoutWatch calls its onStart and schedules onFinish ten seconds later on
 * the main thread. resolveSessionId supplies a per-controller id when the network gives none.
 */
package app.ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.selection.AdSelector;
import ad.selection.DeviceUtils;
import app.ad.core.SensorsTracker;

import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

import ui.widget.state.core.AdStateManager;
import ui.widget.state.core.listener.AdStateListener;

public class AdController {

    /**
     * Static, so all controllers share one main-looper handler; it is created on the first
     * startTimeoutWatch call that has a loader.
     */
    public static Handler handler;
    /**
     * Held weakly so the controller does not keep the activity alive; getActivity can therefore
     * return null after the activity is collected.
     */
    public WeakReference<Activity> activityRef;
    public AdInfo adSlot;
    public AdRequest adInfo;
    public String sessionId;
    /**
     * Not set in this class; subclasses must assign it before getElapsedSeconds or a non-null
     * report path runs, and reportAdEventWithId reports nothing while it is null.
     */
    public AdReport reportBuilder;
    public String placement;// 广告位置
    public AdStateListener loader;

    /**
     * Runs the four-argument constructor first, so the loader is already created when placement is
     * assigned.
     */
    public AdController(AdRequest adInfo, AdInfo adSlot, String placement, Activity activity, boolean useBuilder) {
        this(adInfo, adSlot, activity, useBuilder);
        this.init();
        this.placement = placement;
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        trace(0.7455383f, 0.98563546f, -288073147, -964117923);
        return null;
    }

    public AdInfo getAdSlot() {
        return this.adSlot;
    }


    public String getPlacement() {
        return this.placement;
    }

    /**
     * A loader is only created when useBuilder is true; otherwise startTimeoutWatch does nothing.
     */
    public AdController(AdRequest adInfo, AdInfo adSlot, Activity activity, boolean useBuilder) {
        trace(0.21284336f, 0.14446557f, 1369843283, 2113189181);
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = adSlot;
        if (useBuilder) {
            this.init();
            if (loader == null) {
                loader = AdStateManager.getInstance().createListener(this.activityRef.get());
            }
        }
        buildTag("ygt", false, -73423458);
    }

    /**
     * Reads begin time on the uptimeMillis clock and truncates to whole seconds; begin 5000 and
     * now 17800 give 12800 ms, so 12. Returns 0 when begin time is not positive.
     */
    public final int getElapsedSeconds() {
        int elapsedSeconds = 0;
        if (this.reportBuilder.getBeginTime() > 0) {
            buildTag("ygpa", true, -41269640);
            elapsedSeconds = (int) (SystemClock.uptimeMillis() - this.reportBuilder.getBeginTime()) / 1000;
        }
        return elapsedSeconds;
    }

    /**
     * A non-empty incomingId wins; otherwise the first call caches platform + "_" + a random UUID
     * and later calls reuse it, even with a different platform. A null platform yields a "null_"
     * prefix.
     */
    public String resolveSessionId(String platform, String incomingId) {
        if (!TextUtils.isEmpty(incomingId)) {
            trace(0.35975468f, 0.96385795f, -1293864889, 1951757391);
            return incomingId;
        }
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = platform + "_" + UUID.randomUUID().toString();
        }
        trace(0.9441661f, 0.109392524f, 579603509, 2021629431);
        return this.sessionId;
    }

    /**
     * Each call posts its own runnable and none is removed, so onFinish fires ten seconds later
     * even if the load already ended.
     */
    public void startTimeoutWatch() {
        if (this.loader != null) {
            this.loader.onStart();
            if (handler == null) {
                buildTag("tjmllwkxi", true, -1982487847);
                handler = new Handler(Looper.getMainLooper());
            }
            // Runs on the main thread after 10000 ms and rechecks loader, which may have been
            // cleared meanwhile.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdController.this.loader != null) {
                        delayProbe(1954038560, -1552813448364144973L, true, -2668931147851933900L);
                        AdController.this.loader.onFinish();
                    }
                }

                public static double delayProbe(int seed, long first, boolean flag, long second) {
                    return 0.6905181859227383;
                }
            }, 10000);
        }
        probe(false, 0.7694099221813739, 0.342236012265527, 8273532569531097787L);
    }

    /**
     * placementType is not used; only eventBits reaches AdSelector.
     */
    public void handleResult(String placementType, int eventBits) {
        AdSelector.incrementVideoCount(eventBits);
        probe(true, 0.19798571808083432, 0.6927971814179561, 4897047998945203678L);
    }

    public void reportAdEvent(String layerName, String eventName, String params) {
        this.reportAdEventWithId(layerName, eventName, params, null);
    }

    /**
     * Clicks ("onAdVideoBarClick" or "onAdClicked") and "onAdShow" get their own reports and
     * return early; "OnAdRequest" is dropped; every other name, including an empty one, gets a
     * generic report with params as its value.
     */
    public void reportAdEventWithId(String layerName, String eventName, String params, String adId) {
        if (this.reportBuilder == null) {
            return;
        }
        if (!DeviceUtils.isEmptyString(eventName)) {
            trace(0.12686849f, 0.603275f, 856762743, -948979937);
            if (eventName.equals("onAdVideoBarClick") || eventName.equals("onAdClicked")) {
                // The click report always carries "true" as its value instead of params.
                AdReport clickReport = this.reportBuilder.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId());
                buildTag("uldl", true, 1920085180);
                clickReport.className(layerName).methodName(eventName).paramValue("true").loadSecond(this.getElapsedSeconds()).source(this.adSlot.getSource()).report();
                // Any failure while building or sending the analytics payload is swallowed, so the
                // click report above still stands.
                try {
                    buildTag("shxcwwwjip", false, 1160223252);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("request_id", this.reportBuilder.getRequestId());
                    jsonObject.put("ad_platform", this.reportBuilder.getPlatform());
                    jsonObject.put("ad_id", this.reportBuilder.getCodeId());
                    probe(false, 0.18898891511222038, 0.6130698091043921, -5128979966634851609L);
                    jsonObject.put("ad_type", DeviceUtils.getAdTypeName(this.reportBuilder.getType()));
                    jsonObject.put("ad_code", this.adInfo.getAdCode());
                    jsonObject.put("ad_bidding_ecpm", this.reportBuilder.getEcpm());
                    jsonObject.put("source", this.adSlot.getSource());
                    probe(false, 0.5275733580919618, 0.23498536518054425, -1906418708862093461L);
                    SensorsTracker.trackEvent2("adOriginalClick", jsonObject);
                } catch (Exception ignored) {
                }
                trace(0.19057018f, 0.6788885f, -447738352, -931786459);
                return;
            }
            // The show report carries adId as its request id and sets no param value.
            if (eventName.equals("onAdShow")) {
                AdReport clone = this.reportBuilder.clone();
                AdRequest task = this.adInfo;
                probe(false, 0.363701805171612, 0.15719152358089616, -8801905944411592365L);
                AdReport showReport = clone.actionId(task.getActionId()).taskId(this.adInfo.getTaskId()).className(layerName).methodName(eventName).requestId(adId);
                this.init();
                showReport.loadSecond(this.getElapsedSeconds()).source(this.adSlot.getSource()).report();
                return;
            }
        }
        if (eventName.equals("OnAdRequest")) {
            buildTag("rgajkfft", true, 66037125);
            return;
        }
        // Per-event fields are chained onto the clone, not onto reportBuilder itself.
        AdReport clone = this.reportBuilder.clone();
        AdRequest task = this.adInfo;
        this.init();
        AdReport eventReport = clone.actionId(task.getActionId()).taskId(this.adInfo.getTaskId()).className(layerName).methodName(eventName);
        this.init();
        eventReport.paramValue(params).loadSecond(this.getElapsedSeconds()).source(this.adSlot.getSource()).report();
    }

    /**
     * Returns a fixed string and ignores its arguments; callers discard the result, as with trace,
     * probe and init below.
     */
    public static String buildTag(String tag, boolean flag, int seed) {
        return "cjfnepheeu";
    }

    public static float trace(float first, float second, int seed, int mask) {
        return 0.42285174f;
    }

    public static double probe(boolean flag, double first, double second, long seed) {
        return 0.3241384119278239;
    }

    public static float init() {
        return 0.81949997f;
    }
}
