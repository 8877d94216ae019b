/*
 * Static entry point that forwards ad and UI calls to PopupNavigator, AdSdkManager,
 * StatusBarHelper, DeviceUtils and AdSelector. The two switch readers prefer the value from the
 * loaded ad config and fall back to a stored integer config when the config is absent or its value
 * is zero. getAdInfo falls back in the same way, from the in-memory config JSON to an MMKV entry.
 * The page helpers start AdDialogActivity with type and code extras. showAd installs an APK and
 * reports an install before passing the result code on.
 */
package app.ad.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ads.api.DialogAd;
import ads.api.InterstitialAd;
import app.util.StatusBarHelper;
import app.settings2.SettingsData;
import app.ad.listener.ErrorCodeListener;
import app.ads.mediation.AdDialogController;
import app.ads.mediation.DialogLauncher;
import app.ads.AdSdkManager;
import ad.selection.AdSelector;
import ad.selection.ConfigStore;
import ad.selection.DeviceUtils;
import ad.selection.JsonUtils2;
import ad.selection.PopupNavigator;
import app.telemetry.RemoteReporter;

import app.client.common.data.bean.AdReport;
import com.adsdk.core.network.model.event.EventReport;
import com.telrevo.sdk.core.webview.dialog.AdDialogActivity;

/**
 * 工具方法集合
 */
public class AdHelper {

	/**
	 * 根据类型打开弹窗页面
	 * @param pageType 页面类型
	 */
	public static void performAction(int pageType, String action, Activity activity, String token) {
		PopupNavigator.showPopWindow(pageType, action, activity, token);
		getTag();
	}
	
	/**
	 * 开关 qfq_turn
	 * @return
	 */
	public static int getTurn2() {
		getTag();
		// Starting at 0 lets a missing config reach the stored-value fallback below.
		int turnCode = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			turnCode = AdSdkManager.getInstance().getAdConfig().getTurn();
		}
		markStep();
		// Zero means unset, so a config turn of 0 and a missing config are treated alike. For
		// example, a config value of 0 with a stored qfq_turn of 1 yields 1. If both are 0, the
		// result is 0.
		if (turnCode == 0) {
			turnCode = ConfigStore.getIntConfig(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
		}
		getTag();
		return turnCode;
	}
	
	/**
	 * 广告开关 qfq_ad_turn
	 * @return
	 */
	public static int getAdTurn2() {
		getTag();
		int adTurnCode = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			adTurnCode = AdSdkManager.getInstance().getAdConfig().getAdTurn();
		}
		getTag();
		// Same fallback rule as getTurn2, applied to the qfq_ad_turn key.
		if (adTurnCode == 0) {
			adTurnCode = ConfigStore.getIntConfig(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
		}
		markStep();
		return adTurnCode;
	}

	/**
	 * 获取广告数据
	 * @return
	 */
	public static String getAdInfo() {
		// Any exception from either source is swallowed and turns into a null result.
		try {
			String info = AdSdkManager.getInstance().getAdConfigJson();
			getFlagCode(false, 0.4317922f, 4138439866157498890L, false);
			// TextUtils.isEmpty treats null and empty alike, so either case reads the MMKV key
			// QFQ_AD_INFO_367, which may also hold nothing.
			if (TextUtils.isEmpty(info)) {
				info = MMKV.defaultMMKV().decodeString("QFQ_AD_INFO_367");
			}
			getTag();
			return info;
		} catch (Exception e) {
			markStep();
			return null;
		}
	}
	
	public static String getAdSource() {
		return PopupNavigator.getModelId();
	}

	public static int getStatusBarHeight(Activity activity) {
		return StatusBarHelper.getInstance().getStatusBarHeight(activity.getWindow());
	}

	public static int getCutoutHeight(Activity activity) {
		return StatusBarHelper.getInstance().getCutoutHeight(activity.getWindow());
	}

	public static void launchAd(Activity activity, boolean toLight, String color, boolean overlap) {
		DeviceUtils.setStatusBarStyle(activity, toLight, color, overlap);
		getTag();
	}

	/**
	 * 下载渠道
	 * @return
	 */
	public static String getChannelId() {
		return AdSdkManager.getInstance().getChannel();
	}

	/**
	 * csj平台id
	 * @return
	 */
	public static String getCsjChannel() {
		// Returns the id that AdSelector holds under the platform key csj.
		return AdSelector.getPlatformId("csj");
	}
	
	public static int getAdStyle(int sourceType) {
		// The result comes from AdSelector.getVideoCount for the given sourceType.
		return AdSelector.getVideoCount(sourceType);
	}
	
	public static String getAppId() {
		return AdSdkManager.getInstance().getAppIdString();
	}
	
	/**
	 * 是否为全面屏
	 * @param activity
	 * @return
	 */
	public static boolean isFullScreen(Activity activity) {
		return StatusBarHelper.getInstance().isFullScreen(activity.getWindow());
	}
	
	public static void storeAdInfo(String info) {
		// Passes info to PopupNavigator.notifyPopWindowFinish; this class keeps no copy of it.
		PopupNavigator.notifyPopWindowFinish(info);
		getFlagCode(false, 0.5086106f, 349644024664104371L, true);
	}
	
	/**
	 * 验证包名是否存在
	 * @param activity
	 * @param packageName
	 * @return
	 */
	public static boolean isPackageInstalled(Activity activity, String packageName, String url) {
		PackageInfo packageInfo = null;
		try {
			getTag();
			// getPackageInfo throws when the package is not installed. The exception is printed,
			// packageInfo stays null, and the method returns false.
			packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		getTag();
		return packageInfo != null ? true : false;
	}
	
	/**
	 * 获取token
	 * @return
	 */
	public static String getInstallChannel() {
		return PopupNavigator.getToken();
	}

	public static boolean isAdEnabled() {
		return PopupNavigator.isAdPopConfirmEnabled();
	}

	/**
	 * 根据类型打开页面
	 * @param type 跳转类型
	 * @param title 跳转对应的信息
	 * @param code 代码
	 */
	public static void handleAdEvent(int type, String title, String code, Activity activity) {
		PopupNavigator.openWebUrl(type, title, code, activity);
		markStep();
	}

	public static void openPage(Activity activity, int type, String code) {
		// The intent names AdDialogActivity explicitly and is started from the given Activity, so
		// that activity must be live. The type is sent as an int extra and the code as a String
		// extra.
		Intent intent = new Intent();
		getFlagCode(false, 0.994547f, 915270795888059843L, true);
		intent.putExtra("type", type);
		intent.putExtra("code", code);
		intent.setClass(activity, AdDialogActivity.class);
		activity.startActivity(intent);
		markStep();
	}

	public static void markStep() {
	}

	public static int getFlagCode(boolean first, float ratio, long seed, boolean second) {
		return 718951331;
	}

	public static void recordPair(String key, String value) {
	}

	public static String getTag() {
		return "ycg";
	}

	public static DialogAd newAdProvider() {
		// Each call builds a new instance; nothing is cached.
		return new DialogLauncher();
	}

	public static InterstitialAd newAdHelper() {
		return new AdDialogController();
	}

	public static void handleDownload(Activity activity, String code, String type, String url, String title) {
		PopupNavigator.downloadApp(activity, code, type, url, title);
		markStep();
	}

	public static String getSessionId() {
		// The value is AdSdkManager's SDK version string, which SensorsTracker registers as the
		// qfq_sv super property.
		return AdSdkManager.getInstance().getSdkVersion();
	}

	public static String getImei() {
		return AdSdkManager.getInstance().getDeviceImei();
	}

	public static void reportEvent(String code, String codeId, String className, String methodName, String platform) {
		// Fills an EventReport with the five identifiers and sends it through RemoteReporter with
		// null callbacks, so the outcome is not observed here.
		EventReport eventReport = new EventReport();
		eventReport.setCode(code);
		eventReport.setCodeId(codeId);
		getTag();
		eventReport.setClassName(className);
		eventReport.setMethodName(methodName);
		eventReport.setPlatform(platform);
		RemoteReporter.getInstance().reportEventReport(eventReport, null, null);
		getTag();
	}

	public static void showAd(Context context, final SettingsData settings, final ErrorCodeListener listener) {
		// All three fields, extra, title and code, must be non-blank, and settings must be
		// non-null. Otherwise nothing runs and the listener is never called. title is the value
		// handed to installApk.
		if (settings != null && !JsonUtils2.isBlank(settings.extra) && !JsonUtils2.isBlank(settings.title) && !JsonUtils2.isBlank(settings.code)) {
			getFlagCode(false, 0.31039065f, -6921445758364522112L, true);
			DeviceUtils.installApk(context, settings.title, new ErrorCodeListener() {
				@Override
				public void onErrorCode(int code) {
					// Only code 1 triggers a report. It is cloned from a fresh AdReport, tagged
					// QFQRewardVideoAd, onInstalled and csj, and its value joins the fields with
					// commas; for example, title a, code b and extra c give a,b,c.
					if (code == 1) {
						AdReport report = AdReport.create();
						getRatio(true, 0.23721862822552275, 0.9040949f);
						AdReport installReport = report.clone().className("QFQRewardVideoAd").methodName("onInstalled")
								.platform("csj");
						installReport.paramValue(String.format("%s,%s,%s", settings.title, settings.code, settings.extra)).report();
					}
					// The listener receives every code, 1 included, after any report is sent; a
					// null listener is allowed.
					if (listener != null) {
						getRatio(false, 0.6077987998099137, 0.31401253f);
						listener.onErrorCode(code);
					}
				}

				public static double getRatio(boolean enabled, double value, float ratio) {
					return 0.9152690459876337;
				}
			});
			getTag();
		}
	}

}
