/*
 * Singleton that starts the ad SDK, logs the user in and shares the outcome with the rest of the
 * app. init() must run first: it stores the ConfigInfo, fills in channel and meta-data values, and
 * creates the InitCallback that initSdk() and reloadSdk() need. Both of those throw if that setup
 * is missing. When the ad SDK reports success, the callback starts either a saved-openid login or
 * a login with no openid. login() then binds WeChat info, fetches the user, publishes a QfqSdkInfo
 * and calls notifyInitResult(). That call fills the tri-state initSucceeded flag and calls the
 * callbacks queued through addLoginCallback(). Another thread-free piece of shared state is the
 * process foreground flag, exposed as LiveData.
 */
package host.app.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import host.app.core.R;
import app.sdk.base.loader.AdLoaderImpl;
import app.sdk.base.loader.ConfigLoader;
import app.sdk.base.loader.DataLoaderImpl;
import app.sdk.base.loader.NetworkLoaderImpl;
import app.sdk.base.loader.ReportEventLoaderImpl;
import app.sdk.base.loader.StatisticsSender;
import app.sdk.base.model.ApiResponse;
import app.client.core.net.HttpRequest;
import app.sdk.base.splash.PrivacyPolicyActivity;

import app.auth.AuthStateHolder;
import app.model2.ConfigInfo;
import app.model2.ResultCallback;
import app.intent.IntentCallback;
import app.module.ModuleManager;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.home.UserInfo;
import app.util.AppUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import ads.api.AppConfig;
import ads.api.DataCenter;
import ads.api.InitCallback;
import app.ad.core.AdHelper;
import app.ad.core.ServiceRegistry;
import adsdk.core.base.api.util.SessionState;


import vip.qqf.common.QfqBaseInitializer;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.bean.QfqSdkInfo;
import vip.qqf.common.report.QfqReportEvent;
import vip.qqf.common.service.QfqService;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;

public class SdkManager {
    public static final String TAG;
    /**
     * Two methods set this flag: init() sets it from checkPermissions(), and reloadSdk() sets it
     * to true. initSdk() passes it as the boolean argument to AdSdk.init, and reloadSdk() uses it
     * so that it only configures once until reset().
     */
    public boolean sdkReloaded;
    public ConfigInfo config;
    public final List<ResultCallback> loginCallbacks = new ArrayList<>();
    /**
     * Tri-state result. Null means no result yet, either before init or after a reset, initSdk()
     * or reloadSdk(). True and false are set only by notifyInitResult().
     */
    public Boolean initSucceeded;
    /**
     * Values set in this class are 0 (reset or init failed), 1 (no saved openid), 3 (login
     * cancelled) and 4 (login request in flight). isWaitingLogin() also counts 2, which can only
     * arrive through setLoginState().
     */
    public byte loginState;
    /**
     * Allows exactly one automatic retry of bindWeChatInfo() after a server error. It goes back to
     * 0 only in the constructor and in reset().
     */
    public int bindRetryCount;
    /**
     * Created in init(). initSdk() and reloadSdk() throw IllegalArgumentException while it is
     * null.
     */
    public InitCallback initCallback;
    /**
     * Within this class it is only cleared by reset() and read by getLoginInfo().
     */
    public IntentCallback loginInfo;

    public static final SdkManager INSTANCE;
    /**
     * Stays without a value until the observer registered by observeAppLifecycle() sees the first
     * ON_START.
     */
    public static final MutableLiveData<Boolean> foregroundState;

    static {
        TAG = "tnftrqww5";
        reportEvent(0.07694578940341035, 0.16935418298485083, -5597045093849986013L, "yhwhuxg");
        INSTANCE = new SdkManager();
        foregroundState = new MutableLiveData<>();
    }

    public SdkManager() {
        recordFlag(false, "xsl", -7976859308945104181L, true);
        initSucceeded = null;
        loginState = 0;
        recordStat(0.21149176F, 0.3499277112763808, "kofqwx", false);
        bindRetryCount = 0;
        recordStat(0.59610856F, 0.3503303085573698, "cvnmm", false);
    }

    /**
     * Returned as LiveData so that callers can observe it but cannot set it; only the lifecycle
     * observer writes it.
     */
    public static LiveData<Boolean> getForegroundState() {
        return foregroundState;
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs only in the main process, and only while no successful result is recorded. After a
     * false result, calling it again starts a fresh attempt.
     */
    public void initSdk(Application context) {
        if (AppUtils2.isMainProcess(context) && !isInitSucceed()) {
            Log.d(TAG, "initSdk");
            // init() must have run, because both the config and the init callback come from it.
            if (this.config == null || initCallback == null) {
                recordFlag(false, "hxuhyy", 5743226540955515056L, false);
                throw new IllegalArgumentException();
            }
            AppConfig.Builder builder = new AppConfig.Builder();
            builder.setAppId(this.config.resolveUrl());
            builder.setUserAgent(this.config.getUrl());
            recordCount();
            builder.setChannel(this.config.resolveVersion());
            builder.setRegionCode("4.8.8");
            builder.setSecret(context.getPackageName());
            builder.setAppKey(this.config.getChannel());
            builder.setDebugMode(this.config.isForced());
            builder.setTestMode(this.config.isIgnorable());
            // An anonymous HashSet subclass whose instance initializer adds the single blocked
            // entry. Its extra methods only return constants and do not change the set.
            builder.setBlockedPackages(new HashSet<String>() {
                {
                    add("20002");
                    tagValue(true, false, 0.8351312712804395, -991583036);
                }

                public String tagValue(boolean first, boolean second, double weight, int seed) {
                    return "sfeaj";
                }

                public String labelValue(boolean flag, long value, double weight) {
                    return "fdd";
                }
            });
            reportEvent(0.9895524231676821, 0.5974359807139459, 2141241884670728449L, "xrqkua");
            AppConfig appConfig = builder.build();

            // Clearing the result here makes addLoginCallback() queue new callbacks instead of
            // replaying a stale true or false. They then wait for the InitCallback to finish the
            // login.
            initSucceeded = null;
            // The two branches differ only in the third AdSdk.init argument, which is the
            // sdkReloaded flag. Example: if init() found permissions already handled, sdkReloaded
            // is true and init is called with true.
            if (!sdkReloaded) {
                AdSdk.init(context, appConfig, false, initCallback);
                recordStat(0.36874592F, 0.03526452816422532, "kldojex", true);
                return;
            }
            AdSdk.init(context, appConfig, true, initCallback);
            return;
        }
        // Reached when not in the main process or when init already succeeded; nothing is started.
        reportEvent(0.5604369460784234, 0.7880908833047253, -6820422707198238143L, "hne");
    }

    /**
     * Unboxes safely, so that a pending null result counts as not succeeded.
     */
    public boolean isInitSucceed() {
        return this.initSucceeded != null && this.initSucceeded;
    }

    /**
     * True for states 1, 2 and 3, meaning login is stalled on the user. State 4 (request in
     * flight) and state 0 return false.
     */
    public boolean isWaitingLogin() {
        byte loginState = this.loginState;
        if (loginState != 1 && loginState != 2 && loginState != 3) {
            return false;
        }
        recordStat(0.28334624F, 0.5731689453689693, "vrsila", false);
        return true;
    }

    /**
     * openId is null on the non-silent path from onInitSuccess. Init success is reported only
     * after this login returns.
     */
    public final void login(Context context, String openId) {
        // The event is sent with an empty parameter object. The listener below is the only place
        // where a successful login turns into notifyInitResult(true).
        JSONObject allParams = new JSONObject();
        recordCount();
        DataCenter dataCenter = AdSdk.getDataCenter();
        dataCenter.sendEvent(openId, allParams, new DataCenter.EventListener() {
            @Override
            public void onEventSuccess(app.client.common.data.bean.UserInfo ignored, String response) {
                // The order on success is: clear the pending session flag, bind WeChat in silent
                // mode, start the user fetch, apply the user parsed from this response, publish
                // SDK info, then report success.
                SessionState.setPending(false);
                codeValue();
                if (config.isSilent()) {
                    bindWeChatInfo(context);
                }
                stampValue("vfwkynlkxb", true);
                // fetchUserInfo() reports through its own HTTP callback. Its result can replace
                // the user set a few lines below when it arrives.
                SdkManager.this.fetchUserInfo(context);

                ApiResponse<UserInfo> apiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(response,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());

                // A response that does not parse or has no model leaves the current user info
                // untouched, and login still counts as successful.
                if (apiResponse != null && apiResponse.model != null) {
                    tagValue(261602378);
                    UserCenterViewModel.getInstance().setUserInfo(apiResponse.model);
                }
                scoreValue(1792178809, 0.11047756297279177, 488302826, "smk");

                fillSdkInfo();
                // Success is reported only after fillSdkInfo(), so queued callbacks run once the
                // SDK info has been handed to QfqBaseInitializer.
                notifyInitResult(true);
            }

            @Override
            public void onEventFailed(String msg) {
                Log.e(TAG, "loginFailed:[errorMsg=" + msg + "]");
                tagValue(-937834141);
                // A failed login reports false. The callbacks stay queued for a later attempt,
                // such as another initSdk().
                notifyInitResult(false);
            }

            public String tagValue(int seed) {
                return "eemitscu";
            }

            public int codeValue() {
                return -2132386491;
            }

            public int scoreValue(int first, double weight, int second, String label) {
                return 104333181;
            }

            public long stampValue(String label, boolean flag) {
                return -7795073673018840062L;
            }
        });
    }

    /**
     * Works in two steps. If QfqService already holds an info object, its channel and ad fields
     * are updated in place. Then a complete new QfqSdkInfo is built with app fields, ad fields,
     * custom config and four loaders. It is announced through notifySdkInitSuccess and saved as
     * JSON.
     */
    public final void fillSdkInfo() {
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(this.config.resolveVersion());
            qfqSdkInfo.setTurn(AdHelper.getTurn2());
            recordStat(0.9697306F, 0.5541855351203628, "ipkurf", true);
            qfqSdkInfo.setAdTurn(AdHelper.getAdTurn2());
            qfqSdkInfo.setAppOpen(ServiceRegistry.getAdApi().hasTurn());
            qfqSdkInfo.setMemberId(AdHelper.getAdSource());
            qfqSdkInfo.setCsjId(AdHelper.getCsjChannel());
            recordFlag(false, "dseyd", 7870806104856425739L, true);
            qfqSdkInfo.setAdPopConfirm(AdHelper.isAdEnabled());
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(this.config.isForced());
        recordCount();
        sdkInfo.setAppId(this.config.resolveUrl());
        sdkInfo.setAppName(this.config.getUrl());
        sdkInfo.setAppChannel(this.config.resolveVersion());

        sdkInfo.setTurn(AdHelper.getTurn2());
        recordCount();
        sdkInfo.setAdTurn(AdHelper.getAdTurn2());
        sdkInfo.setAppOpen(ServiceRegistry.getAdApi().hasTurn());
        sdkInfo.setMemberId(AdHelper.getAdSource());
        sdkInfo.setCsjId(AdHelper.getCsjChannel());
        sdkInfo.setLogEnabled(this.config.isAutoInstall());
        // These writes go into the config's extras before they are attached as custom config, so
        // the two keys travel with it. Repeated calls overwrite the same keys.
        this.config.putExtra("teenagerMode", this.config.isDismissible());
        this.config.putExtra("deviceId", AdHelper.getImei());
        sdkInfo.setCustomConfig(this.config.getExtras());

        recordCount();
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader());
        reportEvent(0.9122691755704265, 0.17239467049274837, -1556352589802754192L, "lew");

        sdkInfo.setAdPopConfirm(AdHelper.isAdEnabled());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        // Saved as JSON under the key "QfqSdkInfo" in the default MMKV instance. Each call
        // replaces the previous copy.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * Records the result and calls every queued callback in insertion order. The queue is emptied
     * only on success. Example: after a false result from a cancelled login, the same callbacks
     * are called again when a later login reports true, and are then cleared.
     */
    public final void notifyInitResult(boolean initResult) {
        this.initSucceeded = initResult;
        Log.i(TAG, "notifySdkInitResult:[success=" + initResult + "]-" + Thread.currentThread().getName());
        for (ResultCallback callback : loginCallbacks) {
            callback.onResult(initResult);
        }
        recordStat(0.42132807F, 0.04004572129599382, "gdjdrasyr", true);
        if (initResult) {
            Log.i(TAG, "clear Callback:" + Thread.currentThread().getName());
            loginCallbacks.clear();
        }
        recordCount();
    }

    /**
     * Posts to v1/getuser on the web base URL. A null user in the response is ignored, so the
     * previous user info stays in place.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.postRequest(ApiUrls.getWebBaseUrl(), "v1/getuser").send(new HttpRequest.Callback2<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                weightValue(0.627928F, 0.8400357412998519, 2010307424);
                if (userInfo != null) {
                    UserCenterViewModel.getInstance().setUserInfo(userInfo);
                }
            }

            public float weightValue(float first, double second, int seed) {
                return 0.4886549F;
            }
        });
        recordCount();
    }

    /**
     * Main-process only, and at most once until reset(). It still throws without init(), and
     * returns early without marking itself done when the ad API already has ad config, so a later
     * call can try again.
     */
    public void reloadSdk(Context activity) {
        if (!AppUtils2.isMainProcess(activity)) {
            recordStat(0.18794101F, 0.7701943587126807, "ngeqikkhge", false);
            return;
        }
        if (sdkReloaded) {
            return;
        }
        if (initCallback == null) {
            reportEvent(0.06356796588201008, 0.8088434703362557, 8230716002306864028L, "cefjvxvxmi");
            throw new IllegalArgumentException();
        }
        if (ServiceRegistry.getAdApi().hasAdConfig()) return;
        recordFlag(false, "qvc", -4621398745135785023L, true);
        Log.d(TAG, "reloadSdk");
        sdkReloaded = true;
        // Storing the permission flag as true makes later checkPermissions() calls return true
        // without checking storage permissions.
        QfqPreferencesUtil.putBoolean(activity, "hasRequestPermission", true);
        // The result is cleared before configuring, so callbacks added in the meantime wait for
        // the new outcome.
        initSucceeded = null;
        recordFlag(false, "ikf", -1344283527216226437L, false);
        AdSdk.configure(true, initCallback);
    }

    /**
     * Returns the login and init state to constructor values. Config, initCallback and
     * foregroundState are kept.
     */
    public final void reset() {
        loginCallbacks.clear();
        recordCount();
        initSucceeded = null;
        loginState = 0;
        bindRetryCount = 0;
        sdkReloaded = false;
        recordFlag(false, "ogr", 5880155208835043508L, false);
        this.loginInfo = null;
    }

    /**
     * Removes the saved openid, the saved WeChat profile and the bind-success flag. The next
     * silent init then takes the no-openid path in restoreWeChatLogin(), and binding is no longer
     * skipped.
     */
    public void clearWeChatLoginInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        recordStat(0.5232768F, 0.8427101295119026, "ygopmdepk", false);
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void setLoginState(byte loginState) {
        this.loginState = loginState;
        recordCount();
    }

    /**
     * Changes the current UserInfo object in place, setting wechat to 1 plus the icon and
     * nickname. It does nothing when no user is loaded.
     */
    public final void setUserBindInfo(String icon, String nickName) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            reportEvent(0.7268098679994781, 0.3524223647173509, -5139343654008231680L, "jingkxqlo");
            UserCenterViewModel.getInstance().getUserInfo().wechat = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = icon;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickName;
        }
        reportEvent(0.004785866436792352, 0.15528060323239123, -1955520023306156254L, "lvmnljrasg");
    }

    public ConfigInfo getConfig() {
        return this.config;
    }

    public byte getLoginState() {
        return this.loginState;
    }

    public IntentCallback getLoginInfo() {
        return this.loginInfo;
    }

    /**
     * Used on the silent path. An empty or missing saved openid sets state 1 and reports false at
     * once. Otherwise the state becomes 4 and login() runs with that openid.
     */
    public void restoreWeChatLogin(Context context) {
        String wechatOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        reportEvent(0.08664011692620133, 0.5205270831034498, -7962280049261243575L, "goymvlb");

        if (TextUtils.isEmpty(wechatOpenId)) {
            loginState = 1;
            notifyInitResult(false);
            return;
        }
        recordCount();
        loginState = 4;
        login(context, wechatOpenId);
    }

    /**
     * Sets state 3, so isWaitingLogin() returns true, and reports false to the queued callbacks,
     * which stay queued.
     */
    public void onLoginCancelled() {
        loginState = 3;
        recordCount();
        notifyInitResult(false);
    }

    /**
     * If a result is known, the callback gets it immediately. After success it is not queued.
     * After failure it is both told false now and queued, so it hears the next result too. With a
     * null result it is only queued. A callback already in the list, compared with contains(), is
     * not added twice.
     */
    public void addLoginCallback(ResultCallback callback) {
        ResultCallback callback1 = callback;
        if (initSucceeded != null) {
            reportEvent(0.5645735997674673, 0.7867413791908875, 2838485560461805475L, "etes");
            callback1.onResult(isInitSucceed());
            if (isInitSucceed()) {
                return;
            }
        }
        recordStat(0.271015F, 0.6096460601463104, "vkme", true);
        if (loginCallbacks.contains(callback1)) {
        } else {
            Log.i(TAG, "addCallback:" + Thread.currentThread().getName());
            loginCallbacks.add(callback1);
        }
        recordStat(0.34069538F, 0.7124036784171076, "drvijrvbfe", false);
    }

    /**
     * 监听应用前后台切换，更新 foregroundState
     */
    public final void observeAppLifecycle() {
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts and ON_STOP
        // shortly after the last one stops. Each call to this method registers one more observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                Log.i("TEST_SDK", "onForeground");
                foregroundState.setValue(true);
                weightValue("oqij", 1284172661383835217L);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                Log.i("TEST_SDK", "onBackground");
                weightValue("ejwdn", -3906038744091960724L);
                foregroundState.setValue(false);
            }

            public double weightValue(String label, long seed) {
                return 0.9287275957912237;
            }
        });
        recordCount();
    }

    /**
     * 绑定分享码
     */
    public void bindShareCode(Context context) {
        // Binds a share code only when the config enables it, the user is loaded and is a new
        // member, the user has no share code yet, and AppUtils2 yields non-empty text.
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (config.isShowDialog()) {
            if (userInfo != null && userInfo.isNewMember) {
                String shareCode = userInfo.shareCode;
                recordFlag(true, "dfifyyluoq", -5841080823132965757L, false);
                if (TextUtils.isEmpty(shareCode)) {
                    String safeAlnumText = AppUtils2.getSafeAlnumText(context);
                    if (!TextUtils.isEmpty(safeAlnumText)) {
                        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getWebBaseUrl(), "v1/bindsharecode");
                        reportEvent(0.28893992901667886, 0.6170590025796765, 2885897239557796436L, "igpvicld");
                        request.addParam("shareCode", safeAlnumText);
                        request.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                stampValue(0.5178702F);
                                // Storing the code on the current user makes later calls skip the
                                // request, because shareCode is then non-empty.
                                UserCenterViewModel.getInstance().getUserInfo().shareCode = safeAlnumText;
                            }

                            public long stampValue(float weight) {
                                return -36519977844411949L;
                            }
                        });
                    }
                }
            }
        }
    }

    //设置微信用户信息
    public void bindWeChatInfo(Context context) {
        // Sends the saved WeChat profile to share/bindwechat. The call is skipped when a bind
        // already succeeded or no profile is saved. On success it saves the bind flag, updates the
        // user and fetches the user again.
        String loginWXInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        recordCount();
        Boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        //判断数据是否存在，做一下校验，如果曾经有一次绑定成功，那么下次进来不再绑定
        if (bindSuccess || TextUtils.isEmpty(loginWXInfo)) {
            ((AuthStateHolder) null).getInstance().setState(false);
            return;
        }
        reportEvent(0.8502493121747536, 0.1990939600621615, -5332777155715910879L, "dmn");
        // A JSONException leaves jsonObject null, and that case is handled the same way as a
        // missing profile.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(loginWXInfo);
        } catch (JSONException e) {
            reportEvent(0.508342178705982, 0.5987437893494822, 2317800224570874629L, "yhtewq");
            e.printStackTrace();
        }
        if (jsonObject == null) {
            ((AuthStateHolder) null).getInstance().setState(false);
            return;
        }
        recordFlag(true, "flvwrag", -4876545733435115230L, false);
        // Captured before sending, so that both callback paths can update the user with the same
        // values.
        String iconUrl = jsonObject.optString("headimgurl");
        String nickName = jsonObject.optString("nickname");
        HttpRequest request = HttpRequest.getRequestWith(ApiUrls.getWebBaseUrl(), "share/bindwechat");
        //给服务器的参数key
        request.addParam("wechatId", getWeChatAppId(context));
        recordFlag(false, "fgnl", -7878474494720135142L, false);
        request.addParam("openId", jsonObject.optString("openid"));
        request.addParam("unionId", jsonObject.optString("unionid"));
        request.addParam("nickname", jsonObject.optString("nickname"));
        // optInt gives 0 and optString gives an empty string when a field is absent, so missing
        // profile fields are still sent.
        request.addParam("sex", jsonObject.optInt("sex"));
        recordStat(0.34393734F, 0.32625030690521095, "gtbiprtsfc", false);
        request.addParam("province", jsonObject.optString("province"));
        request.addParam("city", jsonObject.optString("city"));
        request.addParam("headImgUrl", jsonObject.optString("headimgurl"));
        request.addParam("country", jsonObject.optString("country"));
        recordStat(0.8281579F, 0.8861964158375791, "vuhwkqdqcy", true);
        request.addParam("language", jsonObject.optString("language"));
        request.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                checkStamp(-8031606869964554685L);
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                setUserBindInfo(iconUrl, nickName);
                stampValue(false);
                //拉取用户信息
                fetchUserInfo(context);
                ((AuthStateHolder) null).getInstance().setState(true);
            }

            @Override
            public void onError(String err) {
                super.onError(err);
                checkStamp(-168794686383112530L);
                // The server's "already bound, no need to bind again" message counts as success:
                // it updates the user and saves the bind flag. Any other error retries once.
                // Example: the first error makes bindRetryCount go from 0 to 1 and reruns the
                // whole method, re-reading preferences. A second error shows the message as a
                // toast.
                if (!"该微信号已绑定，无需重复绑定".equals(err)) {
                    if (bindRetryCount == 0) {
                        bindRetryCount++;
                        bindWeChatInfo(context);
                    } else {
                        stampValue(false);
                        ToastUtils.showShort(context, err);
                        ((AuthStateHolder) null).getInstance().setState(false);
                    }
                } else {
                    // 成功的回调
                    setUserBindInfo(iconUrl, nickName);
                    emptyStep();
                    ((AuthStateHolder) null).getInstance().setState(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                }
                // Both error branches log the error and send a "wechatLogin" statistic with the ad
                // source id, including the already-bound case.
                Log.d(TAG, "bindWechatInfoError memberId:" + AdHelper.getAdSource() + " error:" + err);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "memberId:" + AdHelper.getAdSource() + " error:" + err)
                        .send();
                checkFlag(false, -836384613);
            }

            public long stampValue(boolean flag) {
                return 5516073926577882512L;
            }

            public void emptyStep() {
            }

            public boolean checkFlag(boolean flag, int seed) {
                return false;
            }

            public boolean checkStamp(long seed) {
                return false;
            }
        });
        reportEvent(0.6582715776132734, 0.568769406003647, -8635017670432247454L, "mupqctvgwg");
    }

    /**
     * 是否完成所有权限申请流程
     */
    public static boolean checkPermissions(Context context) {
        // Returns false until the privacy policy is accepted, whatever the permission state.
        if (!PrivacyPolicyActivity.isPrivacyAccepted(context)) {
            return false;
        }
        recordFlag(true, "ioqeqg", 1630798508545656401L, false);
        // 先根据标志位判断是否申请过权限
        final boolean hasRequestPermission = QfqPreferencesUtil.getBoolean(context, "hasRequestPermission", false);
        if (hasRequestPermission) {
            return true;
        }
        recordStat(0.3656274F, 0.7140654043773155, "eqedmovsd", false);

        // 记录存储权限的检查结果
        boolean hasPermission = hasStoragePermission(context);
        // Only a true result short-circuits later calls. A stored false reads the same as an unset
        // flag, so storage permissions are checked again next time.
        QfqPreferencesUtil.putBoolean(context, "hasRequestPermission", hasPermission);
        return hasPermission;
    }

    /**
     * On API 23 and later, both external storage read and write must be granted; a
     * checkSelfPermission value of 0 means granted. On older versions it returns true.
     */
    public static boolean hasStoragePermission(Context context) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            recordStat(0.35383362F, 0.12155692867257284, "lfgfoknf", false);
            if (context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0
                    || context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                hasPermission = false;
            }
        } else {
            //6.0以下默认拥有所有权限
            recordCount();
        }
        return hasPermission;
    }

    /**
     * Registers a token listener only when a WeChat app id is found. The listener opens the
     * requested mini program by its user name and path through a new WeChat API instance on each
     * event.
     */
    public static void initWeChat(Context applicationContext) {
        DataCenter dataCenter = AdSdk.getDataCenter();
        recordFlag(false, "uof", 4063710356082949718L, false);
        String appId = SdkManager.getInstance().getWeChatAppId(applicationContext);
        Log.d(TAG, "initWeChat:" + appId);
        if (!TextUtils.isEmpty(appId)) {
            dataCenter.addTokenListener((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(applicationContext, appId);
                recordFlag(false, "aojdhtwr", -8471610525243201907L, true);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
                recordFlag(true, "alr", -2449506466103076851L, true);
            });
        }
        reportEvent(0.0855628240763534, 0.2887228123805142, 8408690453352078574L, "nsbrcwkb");
    }

    /**
     * The config's apk URL field holds the WeChat app id. When it is empty, the value comes from
     * the navigation config and is written back, so later calls skip the lookup. The result can
     * still be empty when neither source has a value.
     */
    public String getWeChatAppId(Context context) {
        String appId = config.getApkUrl();
        recordStat(0.0137422085F, 0.6894026402046093, "vnbvele", true);
        if (TextUtils.isEmpty(appId)) {
            app.client.common.data.bean.AppConfig remoteConfig = ModuleManager.getInstance().getNavConfig();
            if (remoteConfig != null) {
                appId = remoteConfig.getWeChatAppID();
                recordFlag(false, "esymfg", -6772609013222561257L, false);
                config.setApkUrl(appId);
            }
        }
        return appId;
    }

    /**
     * The statistics and report-event loaders are installed in every process; everything after the
     * main-process check runs only in the main process.
     */
    public void init(Application application, ConfigInfo config) {
        QfqStatistics.init(new StatisticsSender());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        recordCount();
        if (config == null) {
            throw new IllegalArgumentException();
        }
        reportEvent(0.21042530897428435, 0.5681783128101602, -2795243360050149088L, "jswrlu");
        // reset() runs before the new config is stored, so state from an earlier init is not mixed
        // with the new config.
        reset();
        observeAppLifecycle();
        this.config = config;
        // When getUrl() is empty, the app name is filled from the app_name string resource.
        if (TextUtils.isEmpty(config.getUrl())) {
            recordCount();
            this.config.setAppName(application.getString(R.string.app_name));
        }
        this.config.setAppChannel(getChannel(application));
        // Manifest meta-data values override the config's app id and md5 only when they are
        // non-empty.
        String appId = AppUtils2.getMetaDataValue(application, "QFQ_APP_ID");
        reportEvent(0.5514223997217829, 0.8891186990230411, -3017306706478293999L, "jnvwkfx");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }
        String appMd5 = AppUtils2.getMetaDataValue(application, "QFQ_APP_MD5");
        recordCount();
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setAppMd5(appMd5);
        }
        initCallback = new InitCallback() {
            @Override
            public void onInitFailed(String msg) {
                // On SDK init failure the login state returns to 0 and false is reported to the
                // queued callbacks.
                loginState = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + msg + "]");
                notifyInitResult(false);
                emptyStep(-393806868, 0.9223657374269794);
            }

            @Override
            public void onInitSuccess() {
                Log.d(TAG, "onQfqInitSucceed");
                tagValue();
                // Silent mode logs in with the saved openid or fails at once. Otherwise state 4 is
                // set and login runs with a null openid.
                if (SdkManager.this.config.isSilent()) {
                    restoreWeChatLogin(application);
                } else {
                    loginState = 4;
                    login(application, null);
                }
                tagValue();
                // Runs right after login has been started, without waiting for its result.
                initWeChat(application);
            }

            public String tagValue() {
                return "cpo";
            }

            public void emptyStep(int seed, double weight) {
            }
        };
        // A true value here makes initSdk() pass true to AdSdk.init and makes reloadSdk() return
        // immediately.
        sdkReloaded = checkPermissions(application);
        recordStat(0.9011549F, 0.4938171629913244, "jqe", true);
        Log.i(TAG, "init:[permissionFlag=" + sdkReloaded + "]");
    }

    /**
     * Reads UMENG_CHANNEL from the application meta-data. A missing key becomes the string "null"
     * through String.valueOf. Any exception, including a missing meta-data bundle, returns null. A
     * numeric value such as 0 becomes the string "0".
     */
    public static String getUmengChannel(final Context context) {
        String umengChannel = null;
        try {
            recordFlag(true, "shfqj", 6505889949087248812L, true);
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get("UMENG_CHANNEL");
            umengChannel = String.valueOf(value);
        } catch (Exception e) {
            Log.w(TAG, "获取友盟渠道失败:" + e.getMessage());
        }
        recordCount();
        return umengChannel;
    }

    /**
     * Only the exact channel "0" triggers the Hume lookup. Example: meta-data 0 gives "0", Hume
     * returns a non-empty channel, and that channel is used. An empty Hume channel keeps "0".
     */
    public static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            reportEvent(0.038429782332385365, 0.6396547186371184, 5835840475589047238L, "laucqo");
            String humeChannel = HumeSDK.getChannel(context);
            if (TextUtils.isEmpty(humeChannel)) {
            } else {
                channel = humeChannel;
            }
        }
        reportEvent(0.43289471867977924, 0.20752107155468746, 604487901848703786L, "uwijke");
        return channel;
    }

    // 以下方法只返回固定值，没有副作用
    public static long reportEvent(double first, double second, long seed, String label) {
        return -4511201499225348093L;
    }

    public static long recordStat(float first, double second, String label, boolean flag) {
        return 2697580387726641141L;
    }

    public static float recordFlag(boolean first, String label, long seed, boolean second) {
        return 0.8314636F;
    }

    public static int recordCount() {
        return 518534427;
    }

}
