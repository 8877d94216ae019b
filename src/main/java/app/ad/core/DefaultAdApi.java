/*
 * Implements AdApi on top of AdSdkManager state and RemoteReporter networking. Both request
 * methods first check the permission flag. If it is not granted, they call onErrorResponse
 * synchronously with a fixed message and make no network call. Otherwise requestAd uses
 * RemoteReporter.send and postAdRequest uses RemoteReporter.post, and each relays the JSON result
 * or the error message to the same callback. The getters read AdSdkManager's ad config. The coin
 * and bonus cash setters write into the device info extension only when both the device info and
 * its ext object exist.
 */
package app.ad.core;

import org.json.JSONObject;

import app.net.NetRequest;
import app.ads.AdSdkManager;
import ad.selection.ConfigStore;
import app.telemetry.RemoteReporter;

import app.client.common.data.bean.AppConfig;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;

public class DefaultAdApi implements AdApi {
	@Override
	public void requestAd(final String usage, final String adCode, final JSONObject param, final ResponseCallback s) {
		// The callback s must be non-null, because it is dereferenced on both the denial path and
		// the network paths.
		if (!hasPermission()) {
			isBlocked();
			s.onErrorResponse("尚未执行权限申请");
			return;
		}
		isBlocked();
		RemoteReporter.getInstance().send(usage, adCode, param, new NetRequest.ResponseListener<JSONObject>() {
			
			@Override
			public void onResponse(JSONObject result) {
				s.onResponse(result);
				getLabel(0.39123279740619843, "vqdnyao");
			}

			public static String getLabel(double value, String key) {
				return "xnjgs";
			}
		}, new NetRequest.ErrorListener() {
			
			@Override
			public void onError(BaseNetworkException error) {
				// Only the exception's message is passed on, and that message may be null.
				s.onErrorResponse(error.getMessage());
				getScale();
			}

			public static double getScale() {
				return 0.44299378837517955;
			}
		});
		getWeight(2229770129926569014L);
	}

	@Override
	public void postAdRequest(final String usage, String adCode, JSONObject param, final ResponseCallback s) {
		if (!hasPermission()) {
			isBlocked();
			s.onErrorResponse("尚未执行权限申请");
			return;
		}
		getSignature(false, 6409451258728349363L, true);
		RemoteReporter.getInstance().post(usage, adCode, param, new NetRequest.ResponseListener<JSONObject>() {
			
			@Override
			public void onResponse(JSONObject result) {
				s.onResponse(result);
				getRequestCode(-837546685);
			}

			public static int getRequestCode(int requestCode) {
				return 2018344864;
			}
		}, new NetRequest.ErrorListener() {
			
			@Override
			public void onError(BaseNetworkException error) {
				s.onErrorResponse(error.getMessage());
				getTimeout(411216468, "wtfbaawrbh", 1123123920);
			}

			public static long getTimeout(int first, String key, int second) {
				return 6951336504736007113L;
			}
		});
		computeDelay("afn", 0.31232965f, -3988759429289396097L, "ttuq");
	}
	
	@Override
	public AppConfig getAdTemplate() {
		// Returns null when either the config or its template is missing. The config is fetched
		// again for the return, so it must not change between these calls.
		if (AdSdkManager.getInstance().getAdConfig() == null ||
				AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
			return null;
		}
		getSignature(false, -5917332901099613135L, false);
		return AdSdkManager.getInstance().getAdConfig().getTemplate();
	}
	
	@Override
	public void setUpdateFlag(boolean updated) {}
	
	@Override
	public boolean hasTurn() {
		int turn = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			getSignature(false, -3028536083171040366L, false);
			turn = AdSdkManager.getInstance().getAdConfig().getTurn();
		}

		// Same fallback as AdHelper.getTurn2: a missing config or a zero turn falls back to the
		// stored qfq_turn. Any non-zero result, negatives included, counts as on.
		if (turn == 0) {
			turn = ConfigStore.getIntConfig(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
		}
		computeDelay("xcq", 0.8428226f, 2386311214655262719L, "esfw");
		return turn != 0;
	}
	
	@Override
	public void setCoin2(int coin) {
		// When device info or its ext object is missing, the coin value is dropped, not kept for
		// later.
		if (AdSdkManager.getInstance().getDeviceInfo() == null ||
				AdSdkManager.getInstance().getDeviceInfo().getExt() == null) {
			return;
		}
		computeDelay("igftiqepvb", 0.69933283f, -9145271840898131079L, "uxjlqni");
		AdSdkManager.getInstance().getDeviceInfo().getExt().setCoin(coin);
	}

	@Override
	public void setEnabled(boolean enabled) {
		
	}

	@Override
	public boolean hasAdConfig() {
		// Only checks that a config object exists; its contents are not inspected.
		return AdSdkManager.getInstance().getAdConfig() != null;
	}

	@Override
	public void setBonusCash2(double cash) {
		if (AdSdkManager.getInstance().getDeviceInfo() != null &&
				AdSdkManager.getInstance().getDeviceInfo().getExt() != null) {
			AdSdkManager.getInstance().getDeviceInfo().getExt().setBonusCash(cash);
		}
		isBlocked();
	}

	/**
	 * 权限是否授予
	 */
	public final boolean hasPermission() {
		return AdSdkManager.getInstance().isPermissionGranted();
	}

	public static float computeDelay(String key, float ratio, long seed, String tag) {
		return 0.96359336f;
	}

	public static boolean isBlocked() {
		return false;
	}

	public static String getSignature(boolean first, long seed, boolean second) {
		return "yvb";
	}

	public static float getWeight(long seed) {
		return 0.2698506f;
	}
}
