package app.ads;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.selection.AdSelector;
import ad.selection.ConfigStore;
import ad.selection.DeviceUtils;
import ads.api.AppConfig;
import ads.api.InitCallback;
import app.ad.core.BoolCallback;
import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.UserInfoResult;
import app.net.NetRequest;
import app.telemetry.RemoteReporter;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;

/**
 * The ad SDK's hub: holds the host's AppConfig, the ad config loaded from the server, the bound
 * device info, and the mediation SDK's manager once the config has loaded.
 */
public class AdSdkManager {
    public static final AdSdkManager INSTANCE = new AdSdkManager();

    public AppConfig appConfig;
    public Context context;
    public boolean permissionGranted;
    public AdConfigResponse.AdConfigModel adConfig;
    public String adConfigJson;
    public UserInfoResult deviceInfo;
    public String oaid;
    public String deviceImei;
    public TTAdManager adManager;
    public BoolCallback matchCallback;
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * The ad config is loaded only once the host's permission flow is done; otherwise start runs
     * when the host reports it done.
     */
    public void init(Application application, AppConfig appConfig, boolean permissionGranted, InitCallback initCallback) {
        this.context = application;
        this.appConfig = appConfig;
        this.oaid = MMKV.defaultMMKV().decodeString("qfq_oaid");
        if (permissionGranted) {
            start(true, initCallback);
        }
    }

    /**
     * Loads the ad config; on success the mediation SDK starts and initCallback is told.
     */
    public void start(boolean permissionGranted, final InitCallback initCallback) {
        this.permissionGranted = permissionGranted;
        RemoteReporter.getInstance().reportDeviceInfo("AdConfig", new NetRequest.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfigResponse result = new Gson().fromJson(response.toString(), AdConfigResponse.class);
                if (result == null || result.getStatus() != 0 || result.getModel() == null) {
                    onLoaded(false, initCallback, result == null ? "" : result.getMsg());
                    return;
                }
                adConfig = result.getModel();
                adConfigJson = new Gson().toJson(adConfig);
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", adConfigJson);
                ConfigStore.putIntConfig(context, "qfq_turn", adConfig.getTurn());
                ConfigStore.putIntConfig(context, "qfq_ad_turn", adConfig.getAdTurn());
                AdInitializer.init(context, getAppName(), AdSelector.getPlatformId("csj"), isDebugMode());
                adManager = new TTAdManager();
                onLoaded(true, initCallback, null);
            }
        }, new NetRequest.ErrorListener() {
            @Override
            public void onError(BaseNetworkException error) {
                onLoaded(false, initCallback, error.getMessage());
            }
        });
    }

    public void onLoaded(boolean success, InitCallback initCallback, String msg) {
        loadingFlag.set(success);
        if (matchCallback != null) {
            matchCallback.onResult(success);
        }
        if (success) {
            initCallback.onInitSuccess();
        } else {
            initCallback.onInitFailed(msg);
        }
    }

    /**
     * The callback hears each later config load's outcome.
     */
    public void checkMatchState(BoolCallback callback) {
        this.matchCallback = callback;
    }

    public Context getContext() {
        return context;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getAdConfigJson() {
        return adConfigJson;
    }

    public UserInfoResult getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(UserInfoResult deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public AtomicBoolean getLoadingFlag() {
        return loadingFlag;
    }

    public TTAdManager getAdManager() {
        return adManager;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public boolean isDebugMode() {
        return appConfig != null && appConfig.isDebugMode();
    }

    public String getAppIdString() {
        return appConfig == null ? null : appConfig.getAppId();
    }

    public String getAppKey() {
        return appConfig == null ? null : appConfig.getAppKey();
    }

    public String getChannel() {
        return appConfig == null ? null : appConfig.getChannel();
    }

    public String getSdkVersion() {
        return appConfig == null ? null : appConfig.getCodeVersion();
    }

    /** The host passes its app name as the user agent; the app's label otherwise. */
    public String getAppName() {
        if (appConfig != null && !DeviceUtils.isEmptyString(appConfig.getUserAgent())) {
            return appConfig.getUserAgent();
        }
        return DeviceUtils.getAppName(context);
    }

    /** The device id kept across installs (see DeviceUtils.getUniqueId). */
    public String getDeviceImei() {
        if (DeviceUtils.isEmptyString(deviceImei)) {
            deviceImei = DeviceUtils.getUniqueId(context);
        }
        return deviceImei;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /** The session token the server hands out when the device is bound. */
    public String getKuaishouToken() {
        if (deviceInfo == null || deviceInfo.getExt() == null) {
            return null;
        }
        return deviceInfo.getExt().getToken();
    }

    public String getDeviceModelId() {
        if (deviceInfo == null || deviceInfo.getModel() == null) {
            return null;
        }
        return deviceInfo.getModel().getId();
    }

    public String getEvCache() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    public String getDvCache() {
        return MMKV.defaultMMKV().decodeString("dv");
    }
}
