/*
 * Binds the device to a user record on a remote service and serves the result through the
 * DataCenter interface: sessions, events and tokens. sendEvent and setEventListener both end in
 * postBindUser. It adds device identifiers to the parameters and posts them. On a status 0 reply,
 * it stores the parsed result in AdSdkManager and starts tracking before notifying the listener.
 * getSession later reads that stored result back through toUserInfo. postBindUser and toUserInfo
 * both give up while AdSdkManager's loading flag is false.
 */
package app.ads.mediation;

import android.app.Application;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import ads.api.DataCenter;

import ad.selection.DeviceUtils;

import app.ad.core.SensorsTracker;
import app.ad.loader.EventQueue;
import app.ads.AdSdkManager;
import app.net.NetRequest;
import app.telemetry.RemoteReporter;

import app.client.common.data.bean.UserInfo;
import app.client.common.data.bean.UserInfoResult;
import com.app.sdk.base.receiver.LiveStateAlarmReceiver;
import com.client.mobile.ads.support.networkerror.BaseNetworkException;

public class UserBindingService implements DataCenter {

    /**
     * Only one token listener is kept, and addTokenListener replaces any earlier one.
     */
    public DataCenter.TokenListener listener;

    @Override
    public void sendEvent(String layout, JSONObject params, final DataCenter.EventListener listener) {
        // Null params fail at once. Otherwise a non-empty layout is added to params before the
        // bind request is sent.
        if (params != null) {
            if (!DeviceUtils.isEmptyString(layout)) {
                try {
                    params.put("", layout);
                } catch (JSONException e) {
                    // If the layout cannot be added, the event fails and no request is sent.
                    e.printStackTrace();
                    listener.onEventFailed("");
                    return;
                }
            }
            postBindUser(params, listener);
        } else {
            listener.onEventFailed("");
        }
    }

    @Override
    public UserInfo getSession() {
        // Returns null until a bind has stored device info with a model, and also whenever
        // toUserInfo itself returns null.
        if(AdSdkManager.getInstance().getDeviceInfo()!=null && AdSdkManager.getInstance().getDeviceInfo().getModel()!=null){
            return toUserInfo(AdSdkManager.getInstance().getDeviceInfo());
        }
        return null;
    }

    public final UserInfo toUserInfo(UserInfoResult userInfoResult) {
        // While the loading flag is false, no user is built, so callers get null even when device
        // info is stored.
        if(!AdSdkManager.getInstance().getLoadingFlag().get()){
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(userInfoResult.getExt().getCoin());
        userInfo.setId(userInfoResult.getModel().getId());
        userInfo.setNewMember(userInfoResult.getModel().isNewMember());
        // A new formatter per call means no SimpleDateFormat instance is shared between callers.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            userInfo.setRegistTime(format.parse(userInfoResult.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return userInfo;
    }

    @Override
    public void addTokenListener(DataCenter.TokenListener listener) {
        this.listener = listener;
    }
    @Override
    public void putString(String k, String v) {
        // Tokens are dropped when no listener has been added.
        if(listener!=null){
            listener.onToken(k, v);
        }
    }

    @Override
    public void setEventListener(DataCenter.EventListener listener) {
        // Registering an event listener immediately triggers a bind with no extra parameters.
        postBindUser(null, listener);
    }

    /**
     * 发送用户信息接口
     */
    public final void postBindUser(JSONObject params, final DataCenter.EventListener listener) {
        // Fails before touching params or the network while the loading flag is false.
        if(!AdSdkManager.getInstance().getLoadingFlag().get()){
            listener.onEventFailed("");
            return;
        }
        if (params == null) {
            params = new JSONObject();
        }
        // Each identifier is added only when non-empty. A JSON error is logged, and the request is
        // still sent with whatever was added.
        try {
            String androidId = DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String macAddress = DeviceUtils.getMacAddress2(AdSdkManager.getInstance().getContext());
            if (!DeviceUtils.isEmptyString(androidId)) {
                params.put("androidId", androidId);
            }
            if (!DeviceUtils.isEmptyString(macAddress)) {
                params.put("mac", macAddress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RemoteReporter.getInstance().send(null, "binduser", params, new NetRequest.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    UserInfoResult userInfoResult = new Gson().fromJson(response.toString(), UserInfoResult.class);
                    // Success needs a parsed result, a model and status 0. Anything else,
                    // including a null response, falls through to the failure below.
                    if (userInfoResult != null && userInfoResult.getModel() != null && userInfoResult.getStatus() == 0) {
                        // Device info is stored before the listener runs, so getSession already
                        // returns this user from inside onEventSuccess.
                        AdSdkManager.getInstance().setDeviceInfo(userInfoResult);
                        SensorsTracker.initSensors((Application) AdSdkManager.getInstance().getContext(), AdSdkManager.getInstance().isDebugMode(),
                                userInfoResult.getModel().getId(), EventQueue::uploadSensorsProperties);
                        LiveStateAlarmReceiver.start(AdSdkManager.getInstance().getContext());
                        // The user passed here can be null if the loading flag was cleared
                        // meanwhile, since toUserInfo checks it again.
                        listener.onEventSuccess(convertUser(UserBindingService.this, userInfoResult), response.toString());
                        // Ad stats are closed only when they are neither ready nor enabled.
                        if(AdSdk.getAdStats().isReady()){
                            return;
                        }
                        if(AdSdk.getAdStats().isEnabledFor(true)){
                            return;
                        }
                        AdSdk.getAdStats().onClose();
                        return;
                    }
                }
                listener.onEventFailed("数据返回出错");
            }
        }, new NetRequest.ErrorListener() {
            @Override
            public void onError(BaseNetworkException networkError) {
                // Network errors fail the listener and pass no response data.
                listener.onEventFailed("");
            }
        });
    }

    /**
     * Delegates to the given service's toUserInfo, so the same loading-flag check applies.
     */
    public static UserInfo convertUser(UserBindingService service, UserInfoResult userInfoResult) {
        return service.toUserInfo(userInfoResult);
    }
}
