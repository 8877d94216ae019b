/*
 * Receives WeChat SDK callbacks for three cases: authorization, message sharing and returns from a
 * mini program. An auth code is exchanged on the server for user info, which is stored in
 * preferences and handed to SdkManager. A share result is rebroadcast locally as 1 or 0. A
 * mini-program return logs the current bind state and relaunches the app's main task. onCreate and
 * onNewIntent both pass the current intent to the API, which calls back onReq or onResp on this
 * activity.
 */
package ralvavel.dinxeuttl3.unayoi0.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import host.app.core.manager.SdkManager;
import app.client.core.net.HttpRequest;

import app.home.ApiUrls;
import app.home.UserInfo;
import app.module.ModuleManager;
import app.util.ToastUtils;
import app.auth.AuthStateHolder;
import app.auth.WechatLogin;

import org.json.JSONObject;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;

/**
 * Target for results that the WeChat SDK delivers through handleIntent. Each handler branches on
 * SdkManager.isWaitingLogin() (the splash's WeChat login). In login mode a failure exits login. Otherwise the flow is account binding, and a
 * failure resets AuthStateHolder to false.
 */
public class WechatLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Runs for errCode -4. In login mode it tells SdkManager first and then logs the rejection. In
     * bind mode it only clears the bind state, and the caller in onResp shows the toast.
     */
    public void onLoginRejected() {
        if (SdkManager.getInstance().isWaitingLogin()) {
            SdkManager.getInstance().onLoginCancelled();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            getAlpha(0.674551676482589, 0.7056517653941192);
            AuthStateHolder.getInstance().setState(false);
        }
    }

    /**
     * str is either the server's error text or the SDK's errStr, and it is appended to the logged
     * login state. Only the bind path shows a toast from here.
     */
    public void onLoginFailed(String str) {
        if (SdkManager.getInstance().isWaitingLogin()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败" + str).send();
            SdkManager.getInstance().onLoginCancelled();
        } else {
            getLabel("llp", 94879068);
            AuthStateHolder.getInstance().setState(false);
            ToastUtils.showShort(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * jSONObject is the WeiXin/GetUserInfo response. A null object or an empty openid counts as a
     * failure in both modes. On success both modes write the openid and the full JSON under the
     * same two preference keys before restoreWeChatLogin or bindWeChatInfo is called.
     */
    public void onWechatUserInfo(JSONObject jSONObject) {
        String str;

        if (jSONObject == null) {
            str = null;
        } else {
            // optString gives an empty string rather than null for a missing key, so
            // TextUtils.isEmpty covers a null object and a missing openid alike.
            str = jSONObject.optString("openid");
        }
        if (SdkManager.getInstance().isWaitingLogin()) {
            getAlpha(0.2849719362421047, 0.5732689247695232);
            if (TextUtils.isEmpty(str)) {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().onLoginCancelled();
            } else {
                getAlpha(0.534383542802862, 0.5016784660752772);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", str);
                // jSONObject is non-null here, because a non-empty openid could only have come
                // from it.
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", jSONObject.toString());
                SdkManager.getInstance().restoreWeChatLogin(getApplicationContext());
            }
        } else if (TextUtils.isEmpty(str)) {
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
            getAlpha(0.17680481782765167, 0.033851539632063);
            AuthStateHolder.getInstance().setState(false);
            ToastUtils.showShort(getApplicationContext(), "微信绑定失败");
        } else {
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", str);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", jSONObject.toString());
            SdkManager.getInstance().bindWeChatInfo(getApplicationContext());
        }
        getAlpha(0.27356002235893584, 0.6679445435728468);
    }

    /**
     * Runs for errCode -2, and it mirrors onLoginRejected except that nothing is logged in bind
     * mode.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().isWaitingLogin()) {
            getScale(0.7672692F);
            SdkManager.getInstance().onLoginCancelled();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            AuthStateHolder.getInstance().setState(false);
        }
    }

    /**
     * The result goes out as an int extra on a LocalBroadcastManager broadcast, so only receivers
     * registered in this process get it. Callers pass 1 for errCode 0 and 0 for any other code.
     */
    public final void sendShareResult(int i) {
        Intent intent = new Intent();
        getLabel("mesyy", 656937346);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", i);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The API is fetched with the configured WeChat app ID. If it comes back null, the intent
        // is not handled and nothing here finishes the activity.
        IWXAPI api = WechatLogin.getApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        getAlpha(0.2506894327315299, 0.12800598504160898);
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getAlpha(0.22177244239991778, 0.09236889840286322);
        // setIntent has to run first, so that getIntent below returns the new intent and not the
        // one that started the activity.
        setIntent(intent);
        IWXAPI api = WechatLogin.getApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat sends are not processed, and the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("wcxbswgdo4", "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr);
        getScale(0.97957784F);
        switch (baseResp.getType()) {
            // authorization (SendAuth)
            case 1: {
                getLabel("mdjeorld", 969960530);
                // str2 holds the toast text for this response. The default branch leaves it empty,
                // because failures there show their own toast or report later from the network
                // callback.
                String str2;
                switch (baseResp.errCode) {
                    // authorization denied
                    case -4:
                        onLoginRejected();
                        getAlpha(0.7243042541914034, 0.5814577603806999);
                        str2 = "登陆被拒绝";
                        break;
                    // cancelled by the user
                    case -2:
                        onLoginCancelled();
                        getLabel("ogjvg", -1272505689);
                        str2 = "登陆取消";
                        break;
                    default:
                        // Only errCode 0 with a SendAuth.Resp exchanges the one-time code on the
                        // server. Any other code besides -4 and -2 is handled as a login or bind
                        // failure.
                        if (baseResp.errCode == 0 && baseResp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) baseResp).code;
                            getAlpha(0.8729208132462101, 0.5338304473092725);
                            HttpRequest request = HttpRequest.create(ApiUrls.getV2BaseUrl(), "WeiXin/GetUserInfo");
                            request.addParam("code", code);
                            request.addParam("appId", SdkManager.getInstance().getConfig().getAppId());
                            // The request is asynchronous, while finish() below runs right away.
                            // The callbacks reach onLoginFailed or onWechatUserInfo through the
                            // outer instance, and those use the application context for toasts and
                            // preferences rather than the closing activity.
                            request.enqueue(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {

                                @Override
                                public void onError(String str) {
                                    super.onError(str);
                                    stepLabel(0.042075998413240834);
                                    WechatLoginActivity.this.onLoginFailed(str);
                                }

                                @Override
                                public void onSuccess(JSONObject jSONObject) {
                                    WechatLoginActivity.this.onWechatUserInfo(jSONObject);
                                }

                                public String stepLabel(double value) {
                                    return "mbfvjnitdk";
                                }
                            });
                            getAlpha(0.7933548598978335, 0.25435918615936826);
                        } else {
                            onLoginFailed(baseResp.errStr);
                        }
                        str2 = "";
                        break;
                }
                getAlpha(0.5112390776028644, 0.3113778018991905);
                if (!TextUtils.isEmpty(str2)) {
                    ToastUtils.showShort(getApplicationContext(), str2);
                }
                // Every authorization outcome closes the activity, including a code exchange that
                // is still in flight.
                finish();
                break;
            }
            // message share
            case 2:
                if (baseResp.errCode != 0) {
                    getAlpha(0.5687563239381414, 0.2110061897759603);
                    sendShareResult(0);
                    finish();
                } else {
                    getScale(0.8995347F);
                    sendShareResult(1);
                    finish();
                }
                break;
            // return from mini program
            case 19:
                getAlpha(0.21955151140068174, 0.10695973722673346);
                // finish() only marks the activity to close, so the request and relaunch below
                // still run.
                finish();
                // Fetches the user record only to log whether WeChat is now bound. The bind
                // statistic is sent from onSuccess alone.
                HttpRequest.create(ApiUrls.getWebBaseUrl(), "v1/getuser").enqueue(new HttpRequest.Callback2<UserInfo>(UserInfo.class) {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        QfqStatistics params = QfqStatistics.create("bind_wechat");
                        markStep(-3165733446462541496L, -317880227, 0.9504662163543174);
                        if (userInfo.isWechatBound()) {
                            params.params("bind_state", "微信绑定成功");
                        } else {
                            QfqStatistics failParams = params.params("bind_state", "微信绑定失败");
                            // baseResp is captured from onResp, so a failed bind is logged with
                            // the mini-program response's errStr.
                            String errStr = baseResp.errStr;
                            markStep(6765452558290523559L, -1639733485, 0.2101110734570254);
                            failParams.params("bind_fail", errStr);
                        }
                        params.send();
                    }

                    public void markStep(long value, int flag, double ratio) {
                    }
                });
                getAlpha(0.572897413427221, 0.8199829566468717);
                // If getLaunchIntentForPackage returns null there is no relaunch. A failed start
                // is swallowed, so this callback does not throw.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntentForPackage != null) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    launchIntentForPackage.setFlags(270532608);
                    try {
                        getScale(0.23608601F);
                        startActivity(launchIntentForPackage);
                    } catch (Exception ignored) {
                    }
                }
                break;
            // Any other response type just closes the activity.
            default:
                getLabel("pvacbunxsp", -784460669);
                finish();
                break;
        }
    }

    public static String getLabel(String s, int i) {
        return "nemkappgtp";
    }

    public static float getScale(float f) {
        return 0.8639028F;
    }

    public static float getAlpha(double d, double d1) {
        return 0.59441316F;
    }
}
