package app.ad.core;

import com.app.sdk.base.update.model.UpdateInfo;

/**
 * App更新信息回调
 *
 */
public interface AppUpdateCallback {
	/**
	 * 返回更新model
	 * @param result 更新model
	 */
	void onUpdateModel(UpdateInfo result);
}
