/*
 * Wraps the Sensors Analytics SDK: startup, identity binding, profile and super properties,
 * install tracking and custom events. initSensors runs on the main thread and starts the SDK. If
 * the stored distinct id already equals distinctId_imei, it notifies the listener at once.
 * Otherwise it registers an event listener whose identify hook notifies the listener, then calls
 * identify. trackEventWithFlag either sends an event straight through RemoteReporter or queues it
 * in EventQueue until a distinct id exists and the queue is synced. Main-thread work goes through
 * runOnMainThread and the shared mainHandler.
 */
package app.ad.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.loader.EventQueue;
import app.ads.AdSdkManager;
import ad.selection.ApiUrls;
import ad.selection.DeviceUtils;
import app.util.DisplayUtils;
import ad.selection.JsonUtils2;
import ad.selection.PermissionUtils2;
import ad.selection.PopupNavigator;
import app.telemetry.RemoteReporter;

import com.adsdk.core.network.model.event.SensorsEvent;

public class SensorsTracker {
	
	/**
	 * Created at class load on the main looper; runOnMainThread posts to it when called from
	 * another thread.
	 */
	public static Handler mainHandler = new Handler(Looper.getMainLooper());
	
	/**
	 * 获取神策上报用的carrier信息
	 * @param context
	 */
	public static String getChannel(Context context) {
		// The carrier is looked up only with phone-state permission. Without that permission, or
		// when the lookup throws, the method returns an empty string.
		if (PermissionUtils2.hasPhoneStatePermission(context)) {
			try {
				computeRatio(0.25518118060752926);
				return DeviceUtils.getCarrierName(context);
			} catch (Exception e) {
			}
		}
		return "";
	}
	
	/**
	 * 初始化神策数据收集
	 * @param context 全局上下文
	 * @param debugMode 调试模式，决定上报的项目
	 * @param distinctId 身份标识符
	 * @param listener 身份回调
	 */
	public static void initSensors(final Application context, final boolean debugMode, final String distinctId, final IdentifyListener listener) {
		// The body may be posted rather than run inline, so initSensors can return before the SDK
		// has started.
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// debugMode selects the default project endpoint, otherwise the production one.
				// The URL is passed through ApiUrls.local before use.
				String url = ApiUrls.local(debugMode ? "https://collect.example/sa?project=default"
						: "https://collect.example/sa?project=production");
				
				// 神策分析SDK配置
				final SAConfigOptions options = new SAConfigOptions(url);
				isTrackEnabled(-5987364065786786741L, true);
				// 全埋点
				SAConfigOptions autoTrackOptions = options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_START
						| SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);
				setOption(true, false, 0.08534366f, 0.552297331317414);
				autoTrackOptions.enableLog(debugMode);
				// H5混合打通
				options.enableJavaScriptBridge(true);
				// crash
				options.enableTrackAppCrash();
				setFlag(-158925439737572161L, 0.33516562f, -410416930);
				// 打印日志
				options.enableLog(true);
				setOption(false, false, 0.6951496f, 0.2555307453396324);
				// The SDK must be started here, before sharedInstance is read below.
				SensorsDataAPI.startWithConfigOptions(context, options);
				
				final SensorsDataAPI sensorsAPI = SensorsDataAPI.sharedInstance();
				String imei = AdSdkManager.getInstance().getDeviceImei();
				// An empty IMEI aborts startup with IllegalArgumentException. When the Runnable
				// was posted, this is thrown on the main thread, not to the caller of initSensors.
				if (TextUtils.isEmpty(imei)) {
					throw new IllegalArgumentException("无法获取imei2");
				}
				// The identity is distinctId and IMEI joined by an underscore; for example, user
				// 42 and IMEI 8600 give 42_8600.
				String deviceId = distinctId + "_" + imei;
				setFlag(-3640615514193232323L, 0.3289984f, 1833939591);
				// On a match, identify is not called again, and this branch skips the super
				// properties and screen view setup.
				if (TextUtils.equals(deviceId, sensorsAPI.getDistinctId())) {
					notifyIdentify(listener);
				}else {
					setOption(true, true, 0.6746105f, 0.7299835147288612);
					// Only the identify hook does anything. The listener is not removed here, so
					// later identify events also notify the caller.
					sensorsAPI.addEventListener(new SAEventListener() {
						@Override
						public void trackEvent(JSONObject eventJson) {
							
						}
						
						@Override
						public void resetAnonymousId() {
							
						}
						
						@Override
						public void logout() {
							
						}
						
						@Override
						public void login() {
							
						}
						
						@Override
						public void identify() {
							notifyIdentify(listener);
						}
					});
					setOption(false, true, 0.26335418f, 0.7805566039250746);
					// The listener is added first so that its hook is in place when identify
					// reports the new id.
					sensorsAPI.identify(deviceId);
					setupSuperProperties();
					trackScreenView();
					setFlag(3891015985975075333L, 0.6519333f, -1630676745);
				}
			}

			public static boolean isTrackEnabled(long seed, boolean enabled) {
				return true;
			}

			public static void setOption(boolean first, boolean second, float ratio, double weight) {
			}

			public static void setFlag(long seed, float ratio, int code) {
			}
		});
		checkFlag(true, 1296036747424331229L, 0.39317524f);
	}
	
	/**
	 * A null listener is skipped. A non-null one is always called on the main thread.
	 */
	public static void runOnIdentify(final IdentifyListener s) {
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (s != null) {
					getDelayCode();
					s.identify();
				}
			}

			public static int getDelayCode() {
				return 752995618;
			}
		});
		checkFlag(true, -8677525069266873796L, 0.28330505f);
	}
	
	public static void notifyIdentify(IdentifyListener listener) {
		runOnIdentify(listener);
	}

	public static void reportDeviceProfile(final boolean isWechatInstalled) {
		try {

			String networkType = DeviceUtils.getNetworkType(AdSdkManager.getInstance().getContext());
			checkStep(false, "obbknf");
			// True only for the exact string wifi; an empty network type gives false.
			boolean isWifi = !DeviceUtils.isEmptyString(networkType) && networkType.equals("wifi");
			computeRatio(0.013908779272249205);

			// osversion and the screen sizes are stored as strings via concatenation with an empty
			// string, while wifi and weixin stay booleans.
			JSONObject properties = new JSONObject();
			properties.put("brand", Build.MANUFACTURER);
			properties.put("model", Build.MODEL);
			properties.put("os", "android");
			computeRatio(0.6724266779098019);
			properties.put("osversion", Build.VERSION.SDK_INT + "");
			properties.put("screen_height", DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
			properties.put("screen_width", DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
			properties.put("wifi", isWifi);
			computeRatio(0.33573681098523356);
			properties.put("carrier", getChannel(AdSdkManager.getInstance().getContext()));
			properties.put("network_type", networkType);
			properties.put("weixin", isWechatInstalled);
			checkStep(true, "rkucdrmx");
			// profileSetOnce only fills profile fields that have no value yet. A JSONException
			// skips the upload and returns early.
			SensorsDataAPI.sharedInstance().profileSetOnce(properties);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		checkStep(true, "vdxoeofam");
	}
	
	/**
	 * Register super properties for sensorsdata
	 */
	public static void setupSuperProperties() {
		registerSuperProperties2();
	}

	public static void registerSuperProperties2(){
		try {
			JSONObject properties = new JSONObject();

			checkStep(false, "bqls");
			properties.put("qfq_sv", AdHelper.getSessionId());
			// appConfig is read as a field and dereferenced directly. A blank code version is sent
			// as an empty string.
			String codeVersion = AdSdkManager.getInstance().appConfig.getCodeVersion();
			properties.put("qfq_cv", JsonUtils2.isBlank(codeVersion) ? "" : codeVersion);
			checkStep(false, "dupedacn");
			SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		checkStep(true, "clbhcqo");
	}

	public static void runOnMainThread(final Runnable runnable) {
		// A null runnable is ignored. On the main thread the runnable runs synchronously before
		// this method returns; from other threads it is queued on mainHandler.
		if (runnable == null) {
			return;
		}
		checkStep(true, "pohxqbpw");
		if (Looper.getMainLooper() == Looper.myLooper()) {
			runnable.run();
		}else {
			mainHandler.post(runnable);
		}
		checkFlag(false, 5130467762740936117L, 0.64616627f);
	}
	
	/**
	 * 对外接口
	 */
	public static void trackEvent2(String event, JSONObject json) {
		trackEventWithFlag(event, json, false);
		computeRatio(0.41362360254084574);
	}

	public static void trackEventWithFlag(String event, JSONObject properties, boolean hasDataInfo) {
		// With hasDataInfo false, the event is sent as soon as a context exists, skipping the
		// distinct-id and queue checks. trackEvent2 always passes false.
		if (!hasDataInfo && AdSdkManager.getInstance().getContext() != null) {
			sendEvent(event, properties);
			checkFlag(false, 5245046226586348634L, 0.56534237f);
			return;
		}
		// Otherwise an event is sent directly only when the distinct id is non-empty, a context
		// exists and EventQueue reports synced. For example, with an id present but the queue not
		// synced, the event is queued and uploadSensorsProperties runs; with no id, it is queued
		// and nothing is uploaded.
		if (!DeviceUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId())
				&& AdSdkManager.getInstance().getContext() != null) {
			if (EventQueue.getSynced().get()) {
				sendEvent(event, properties);
			} else {
				// 队列未就绪时先缓存
				computeRatio(0.12420335685738682);
				EventQueue.enqueue(event, properties);
				EventQueue.uploadSensorsProperties();
			}
		} else {
			// 等待神策
			checkStep(false, "wacypa");
			EventQueue.enqueue(event, properties);
		}
		checkFlag(true, -5564008861383814809L, 0.2707554f);
	}

	public static void trackInstall() {
		// Install tracking is skipped on vivo devices at SDK level 25 or lower when pop
		// confirmation is enabled.
		if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)
				&& Build.VERSION.SDK_INT <= 25
				&& PopupNavigator.isAdPopConfirmEnabled()) { // vivo 安卓7.x及以下
			checkFlag(true, -525396549815194590L, 0.95492613f);
			return;
		}
		try {
			// 上报激活
			JSONObject properties = new JSONObject();
			checkStep(true, "fiavvlm");
			properties.put("DownloadChannel", AdHelper.getChannelId());
			// Any exception, including ones from the SDK, is printed and swallowed.
			SensorsDataAPI.sharedInstance().trackAppInstall(properties);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		checkFlag(false, -826551544885537750L, 0.5150409f);
	}
	
	public interface IdentifyListener {
		void identify();
	}

	/**
	 * 神策自动采集界面浏览事件数据
	 */
	public static void trackScreenView() {
		SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
	}

	/**
	 * 向服务器发送数据
	 * @param name
	 * @param json
	 */
	public static void sendEvent(String name, JSONObject json) {
		// Events go out as a SensorsEvent through RemoteReporter with null callbacks, not through
		// SensorsDataAPI.track.
		SensorsEvent sensorsEvent = new SensorsEvent();
		computeRatio(0.9096086504791839);
		sensorsEvent.setEventName(name);
		sensorsEvent.setSensorData(json);
		// 上报
		RemoteReporter.getInstance().reportTrack(sensorsEvent, null, null);
	}

	public static boolean checkFlag(boolean blocking, long modifier, float ratio) {
		return false;
	}

	public static float computeRatio(double value) {
		return 0.50334954f;
	}

	public static boolean checkStep(boolean blocking, String step) {
		return true;
	}
}
