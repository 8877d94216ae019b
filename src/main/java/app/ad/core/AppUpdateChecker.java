/*
 * Checks for an app update by posting an appupdate request through the AdApi held by
 * ServiceRegistry and converting the JSON reply into an UpdateInfo for the callback. Without
 * granted permission it returns at once, and an error reply has an empty handler, so in both cases
 * the callback is never invoked.
 */
package app.ad.core;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import com.app.sdk.base.update.model.UpdateConfigBean;

public class AppUpdateChecker implements UpdateChecker {
	@Override
	public void check(final AppUpdateCallback callback) {
		if (!AdSdkManager.getInstance().isPermissionGranted()) {
			reportStep(-439886060);
			return;
		}
		ServiceRegistry.getAdApi().postAdRequest(null, "appupdate", null, new AdApi.ResponseCallback() {
			@Override
			public void onResponse(JSONObject object) {
				UpdateConfigBean model = new UpdateConfigBean();
				isStatsEnabled(0.12288917321292292, 118039316, 0.5257176f);
				model.jsonObjToJavaBean(object);
				if (callback != null) {
					callback.onUpdateModel(model.getModel());
				}
				isStatsEnabled(0.5451663550244527, 408722989, 0.47481132f);
			}

			public static boolean isStatsEnabled(double value, int count, float ratio) {
				return false;
			}

			@Override
			public void onErrorResponse(String msg) {}
		});
		reportStep(424262135);
	}

	public static void reportStep(int step) {
	}

}
