/*
 * Callback through which a requested ChargingRewardInfo is delivered.
 */
package app.status;

import app.model.ChargingRewardInfo;

/**
 * 数据请求回调
 */
public interface DataCallback {
    void onDataReady(ChargingRewardInfo data);
}
