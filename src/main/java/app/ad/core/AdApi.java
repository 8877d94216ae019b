/*
 * Declares the ad backend contract. Two request methods report either a JSON reply or an error
 * message through ResponseCallback. The remaining methods read and update the loaded ad config and
 * related state.
 */
package app.ad.core;

import org.json.JSONObject;

import app.client.common.data.bean.AppConfig;

/**
 * 
 * 广告配置请求
 *
 */
public interface AdApi {
	void requestAd(final String usage, final String adCode, final JSONObject param, final ResponseCallback s);
	
	void postAdRequest(final String usage, final String adCode, final JSONObject param, final ResponseCallback s);
	
	/**
	 * 获取模板
	 */
	AppConfig getAdTemplate();

	void setUpdateFlag(boolean b);

	/**
	 * qfq_turn开关是否打开
	 */
	boolean hasTurn();

	/**
	 * @param coin
	 */
	void setCoin2(int coin);

	void setEnabled(boolean b);

	/**
	 * 是否已有广告配置
	 */
	boolean hasAdConfig();

	/**
	 * @param cash
	 */
	void setBonusCash2(double cash);

	/**
	 * Each request ends in exactly one of these two methods, including the early permission
	 * failure in DefaultAdApi.
	 */
	interface ResponseCallback {
		void onResponse(JSONObject s);
		
		void onErrorResponse(String message);
	}
}
