/*
 * Base splash activity that gates startup on a privacy check, may ask once for storage and phone
 * permissions, then waits for the SDK login before showing a splash ad. The flow runs onCreate →
 * initSplash → permission requests (if any) → initSplash(false) → SDK init or reload → subclass
 * loadSplash. A registered login callback calls startSplash on success, and SplashManager's
 * onSelect finishes the activity. A progress animation runs alongside; if it ends on its own
 * before the splash starts, a retry prompt re-enters initSplash. The MMKV flag
 * "REQUESTED_PERMISSION" is shared state that stops any later permission prompt.
 */
package com.app.main.ui.splash;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.tencent.mmkv.MMKV;

import com.app.main.R;
import host.app.core.manager.SdkManager;
import app.sdk.base.splash.PrivacyPolicyActivity;
import app.sdk.base.splash.SplashConfig;
import app.sdk.base.splash.SplashManager;

import app.model2.ConfigInfo;
import app.model2.ResultCallback;
import app.util.AppInitializer2;
import lib.base.core.util.DeviceUtil;
import lib.base.core.util.PermissionStats;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.popup.PermissionTipPopup;
import app.popup.PopupListener;
import app.auth.WechatLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import adlib.core.common.main.PermissionRequestChecker;
import app.ad.core.AdHelper;
import app.ad.core.ServiceRegistry;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.AnimationUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the orientation, the splash loading, the privacy-agreed step and a hook that
 * runs after every login state change.
 */
public abstract class SplashActivity extends AppCompatActivity {
    private static final String TAG = "QfqSplashActivity";

    /**
     * Set true only when login succeeds and startSplash runs; the animator's end listener checks
     * it so a started splash suppresses the load error.
     */
    public boolean splashStarted = false;
    /**
     * Taken from the "code" intent extra and defaulted to "splash"; only "splash" shows the
     * progress bar and keeps the container padding.
     */
    public String launchCode;
    /**
     * Static, so it is shared by every instance: true from onCreate until onDestroy.
     */
    public static boolean active;
    public ValueAnimator progressAnimator;
    /**
     * When above zero, initSplash calls initSdk instead of reloadSdk and the progress text
     * switches to the retry wording.
     */
    public int reloadCount;
    public PermissionTipPopup permissionTip;
    public View progressContainer;
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * Set by the animator's cancel listener so onAnimationEnd, which Android also fires after
     * cancel(), can tell a cancel from a natural end.
     */
    public boolean cancelled;
    public ImageView wxLoginButton;
    public ViewGroup splashContainer;
    /**
     * Registered at most once in initSplash and removed from SdkManager in onDestroy.
     */
    public ResultCallback loginResultCallback;
    /**
     * Filled by handlePermissions; a field is only overwritten when its new list is non-empty, so
     * a previous array stays otherwise.
     */
    public String[] storagePermissions;
    /**
     * Read again in onRequestPermissionsResult to chain the phone request after the storage
     * result.
     */
    public String[] phonePermissions;
    /**
     * Set by the retry click and cleared by the next initSplash, which then forces initSdk.
     */
    public boolean retrying;

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * Back is also consumed in onKeyDown, so the splash cannot be left with the back key.
     */
    @Override
    public void onBackPressed() {
        //禁止按返回键
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        // The container is tagged with a fixed string before the splash is loaded into it.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        setupWeChatLogin();
    }

    public abstract void loadSplash();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());

        active = true;
        setContentView(getLayoutId());
        initViews();
        // A missing intent, a missing extra or an empty extra all fall back to "splash".
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }

        // When this returns false, initSplash is not called here; onActivityResult with request
        // code 70 and RESULT_OK leads to onPrivacyAgreed instead.
        if (PrivacyPolicyActivity.showIfNeeded(this)) {
            // Passing false skips the permission check on this first start.
            initSplash(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
    }

    /**
     * With forceInit true and permissions still pending, the method returns early;
     * handlePermissions or onRequestPermissionsResult later call initSplash(false), which runs the
     * rest of the steps once.
     */
    public void initSplash(boolean forceInit) {
        Log.d(TAG, "initSplash");
        //申请权限
        if (forceInit) {
            final String[] permissions = collectPermissions();
            if (permissions != null) {
                Log.i(TAG, "initSplash[permissions=" + Arrays.toString(permissions) + "]");
                // Every branch of handlePermissions ends either in a system permission request or
                // in initSplash(false).
                PermissionRequestChecker.check(isGranted -> handlePermissions(permissions, isGranted));
                return;
            }
        }

        //只有请求启动页时才显示进度条
        if ("splash".equals(launchCode)) {
            // For other launch codes no progress bar or timeout error appears.
            startProgressAnimation();
        }

        //监听SDK登录结果
        if (loginResultCallback == null) {
            loginResultCallback = this::onLoginStateChanged;
            SdkManager.getInstance().addLoginCallback(loginResultCallback);
        }

        //用户主动重试或者出错需要重新加载
        if (retrying || reloadCount > 0) {
            retrying = false;
            SdkManager.getInstance().initSdk(getApplication());
        } else if (!SdkManager.getInstance().isWaitingLogin()) {
            SdkManager.getInstance().reloadSdk(this);
        }

        //显示启动页
        loadSplash();
    }

    public final void exitApp() {
        // Sends the "EXIT_APP" broadcast before finishing.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    @Override
    public void onDestroy() {
        // hideProgress cancels the animator before the callback is removed, so no end listener
        // updates views after the activity is gone.
        active = false;
        hideProgress();
        SdkManager.getInstance().loginCallbacks.remove(loginResultCallback);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so super never handles back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]");
        // Only request code 70 is handled: a cancel exits the app, OK runs AppInitializer2 and
        // then the subclass step, and any other result code does nothing.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.init(getApplication());
                onPrivacyAgreed();
            }
        }
    }

    public abstract void onPrivacyAgreed();

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 64 is the storage request and 65 the phone request, both sent from this class.
        if (requestCode != 64 &&
                requestCode != 65) {
            return;
        }

        // Written before the empty check, so even a result with empty arrays (an interrupted
        // request) marks permissions as requested and collectPermissions returns null from then
        // on; the method then returns without resuming the splash.
        MMKV.defaultMMKV().encode("REQUESTED_PERMISSION", true);

        if (permissions.length == 0) {
            return;
        }

        // Ensures the storage preference and statistic are recorded once even though WRITE and
        // READ arrive together; for [WRITE, READ, PHONE] the storage result logged is WRITE's.
        boolean isStoragePermission = false;
        for (int i = 0; i < permissions.length; i++) {
            final boolean isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
                //记录一下，该权限请求过了
                QfqPreferencesUtil.putBoolean(this, "request_phone_permission", true);
                PermissionStats.onResult("读手机信息权限", isGranted);
            }
            if (!isStoragePermission && (
                    Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) ||
                            Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i]))
            ) {
                //记录一下，该权限请求过了
                QfqPreferencesUtil.putBoolean(this, "request_storage_permission", true);
                PermissionStats.onResult("存储权限", isGranted);
                isStoragePermission = true;
            }
        }

        // Second pass maps denials to ad API flags: a denied WRITE_EXTERNAL_STORAGE sets the
        // update flag, a denied READ_PHONE_STATE calls setEnabled(true).
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ServiceRegistry.getAdApi().setUpdateFlag(true);
                }
            }
            if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ServiceRegistry.getAdApi().setEnabled(true);
                }
            }
        }
        // After the storage result, the phone permissions are asked next if any were collected;
        // otherwise the splash flow resumes.
        if (requestCode == 64) {
            dismissPermissionTip();
            if (phonePermissions != null && phonePermissions.length > 0) {
                ActivityCompat.requestPermissions(this, phonePermissions, 65);
                String tips = null;
                if (SplashManager.getInstance() != null && SplashManager.getInstance().getConfig() != null) {
                    tips = SplashManager.getInstance().getConfig().getPhonePermissionTips();
                }
                if (!QfqStringUtil.isStringEmpty(tips)) {
                    // The tip is shown after the system dialog is requested, and only when the
                    // config supplies non-empty text.
                    showPermissionTip("" + tips);
                }
            } else {
                initSplash(false);
            }
        } else if (requestCode == 65) {
            dismissPermissionTip();
            initSplash(false);
        }
    }

    public void dismissPermissionTip() {
        if (permissionTip != null) {
            permissionTip.dismiss();
        }
    }

    public void showPermissionTip(String message) {
        // The popup is created lazily and reused; an empty message still creates it but shows
        // nothing.
        if (permissionTip == null) {
            permissionTip = new PermissionTipPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!QfqStringUtil.isStringEmpty(message)) {
            permissionTip.show(findViewById(android.R.id.content), message);
        }
    }

    public final void startSplash() {
        Log.d(TAG, "startSplash");
        if (!"splash".equals(launchCode)) {
            // Non-"splash" launches use the full container with no padding.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().registerCallback(new PopupListener() {
            @Override
            public void onSelect(int adSource) {
                // Shows the ad source label before finishing, and fades instead of using the
                // default transition.
                showUserName();
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAction(String launchType, String exposeTrace, String clickTrace) {
                // Any splash action hides the progress bar, which also cancels the animator so no
                // timeout error appears.
                hideProgress();
            }
        });
        // The last argument is true exactly when launchCode is not "splash".
        SplashManager.getInstance().loadSplashWithoutBackup(this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    /**
     * On success it starts the splash and binds the share code. On failure, with a button present,
     * it shows the login button while a login is pending (plus the failure text in login state 3)
     * and hides it otherwise. The subclass hook always runs last.
     */
    private void onLoginStateChanged(boolean loggedIn) {
        if (loggedIn) {
            splashStarted = true;
            startSplash();
            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            //微信登录等待中
            if (SdkManager.getInstance().isWaitingLogin()) {
                hideProgress();
                if (3 == SdkManager.getInstance().getLoginState()) {
                    showWeChatLoginFailed();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onLoginStateUpdated(loggedIn);
    }

    public abstract void onLoginStateUpdated(boolean loggedIn);

    /**
     * 收集已经没有申请过的权限
     *
     * @return 权限列表
     */
    public final String[] collectPermissions() {
        Log.d(TAG, "checkPermission");
        // Once the flag is set, no permission is ever prompted again from here.
        if (MMKV.defaultMMKV().decodeBool("REQUESTED_PERMISSION")) {
            //申请过权限了
            return null;
        }
        List<String> permissionList = new ArrayList<>();
        //没有申请过的权限需要申请
        if (needsPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || needsPermissionRequest(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!DeviceUtil.isPhoneStateRestricted() &&
                needsPermissionRequest(Manifest.permission.READ_PHONE_STATE)) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Null, not an empty array, is what initSplash treats as nothing to ask.
        return !permissionList.isEmpty() ? permissionList.toArray(new String[0]) : null;
    }

    public final boolean needsPermissionRequest(String permission) {
        // Any permission other than READ_PHONE_STATE uses the storage key.
        final String key = Manifest.permission.READ_PHONE_STATE.equals(permission) ?
                "request_phone_permission" : "request_storage_permission";
        // If asked before and Android shows no rationale (for example, the user chose not to be
        // asked again), it returns false without checking the grant. Otherwise the current grant
        // decides.
        if (QfqPreferencesUtil.getBoolean(this, key, false)) {
            //申请过该权限
            if (!shouldShowRequestPermissionRationale(permission)) {
                //不需要解释
                return false;
            }
        }
        return checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A false isGranted marks permissions as requested and skips all prompts; true splits the list
     * and asks for storage first.
     */
    private void handlePermissions(String[] permissions, boolean isGranted) {
        Log.d(TAG, "checkPermissionRequestState:" + isGranted);
        if (isGranted) {
            final List<String> storagePermissionList = new ArrayList<>();
            final List<String> phonePermissionList = new ArrayList<>();
            boolean hasStoragePermission = false;
            for (String permission : permissions) {
                // Only the first storage permission is kept, so [WRITE, READ, PHONE] yields
                // storagePermissions [WRITE] and phonePermissions [PHONE].
                if (!hasStoragePermission && (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                        || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission))) {
                    PermissionStats.onRequest("存储权限");
                    storagePermissionList.add(permission);
                    hasStoragePermission = true;
                }
                if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                    PermissionStats.onRequest("读手机信息权限");
                    phonePermissionList.add(permission);
                }
            }
            if (!storagePermissionList.isEmpty()) {
                storagePermissions = storagePermissionList.toArray(new String[0]);
            }
            if (!phonePermissionList.isEmpty()) {
                phonePermissions = phonePermissionList.toArray(new String[0]);
            }

            // Storage uses code 64 and the phone request follows from its result; phone alone goes
            // straight to code 65.
            if (storagePermissions != null && storagePermissions.length > 0) {
                ActivityCompat.requestPermissions(this, storagePermissions, 64);
                String tips = null;
                if (SplashManager.getInstance() != null && SplashManager.getInstance().getConfig() != null) {
                    tips = SplashManager.getInstance().getConfig().getStoragePermissionTips();
                }
                if (!QfqStringUtil.isStringEmpty(tips)) {
                    showPermissionTip("" + tips);
                }
            } else if (phonePermissions != null && phonePermissions.length > 0) {
                ActivityCompat.requestPermissions(this, phonePermissions, 65);
                String tips = null;
                if (SplashManager.getInstance() != null && SplashManager.getInstance().getConfig() != null) {
                    tips = SplashManager.getInstance().getConfig().getPhonePermissionTips();
                }
                if (!QfqStringUtil.isStringEmpty(tips)) {
                    showPermissionTip("" + tips);
                }
            } else {
                initSplash(false);
            }
        } else {
            MMKV.defaultMMKV().encode("REQUESTED_PERMISSION", true);
            initSplash(false);
        }
    }

    public final void setupWeChatLogin() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(this::onLoginClick);
        }

        // A one-shot MMKV flag turns silent login on for this start and is removed right after.
        if (MMKV.defaultMMKV().decodeBool("login_with_wx_once")) {
            SdkManager.getInstance().getConfig().setSilent(true);
            MMKV.defaultMMKV().remove("login_with_wx_once");
        }
        // In silent mode the top image and splash container lose their padding.
        if (SdkManager.getInstance().getConfig().isSilent()) {
            //静默登录
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    public final void showWeChatLoginFailed() {
        // Acts only in login state 3; other states leave the progress untouched.
        if (SdkManager.getInstance().getLoginState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The bar is filled to 100 so it reads as finished next to the retry text.
        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
    }

    public final void startProgressAnimation() {
        // Cancelling the old animator fires its own listeners before it is replaced.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs from 1 to 99, so a natural end never shows 100%.
        progressAnimator = ValueAnimator.ofInt(1, 99);

        final SplashConfig config = SplashManager.getInstance().getConfig();

        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When a login is still pending, the end shows the login failure rather than the
                // load error.
                if (SdkManager.getInstance().isWaitingLogin()) {
                    showWeChatLoginFailed();
                    return;
                }
                // The error appears only when the animation ran out by itself and the splash never
                // started.
                if (!cancelled && !splashStarted) {
                    showLoadError();
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long duration = 15000;
        // Defaults to 15000 ms unless the config gives a positive timeout.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start so a cancel of the previous animator does not carry over.
        cancelled = false;
    }

    public final void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Picks the login, retry or normal wording; a config format is used when present, and any
     * exception (a bad format or a null config) falls back to the built-in text. Example: value
     * 42, reloadCount 1, no config text gives "正在重试加载第1次…42%".
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        final int value = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(value);
        String text;
        if (SdkManager.getInstance().isWaitingLogin()) {
            // This branch formats without an explicit locale, unlike the other two.
            text = String.format("微信登录中…%d%%", value);
        } else if (reloadCount > 0) {
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), reloadCount, value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", reloadCount, value);
            }
        } else {
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
            }
        }
        statusText.setText(text);
    }


    public final void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Falls back to the built-in retry text when the config has none.
        String errorTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTips)) {
            errorTips = "加载失败，点击重试";
        }
        statusText.setText(errorTips);
        // The whole progress container becomes the retry button.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        // The listener is removed first so one error allows only one retry.
        progressContainer.setOnClickListener(null);

        Log.i(TAG, "click retry");
        retrying = true;
        // Forcing init rechecks permissions, then retrying makes initSplash call initSdk.
        initSplash(true);
    }

    private void onLoginClick(View view) {
        // State 2 is set below when a login starts, so clicks while it holds are ignored.
        if (SdkManager.getInstance().getLoginState() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        SdkManager.getInstance().setLoginState((byte) 2);
        // Without an app id, the login is cancelled and a toast is shown.
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            //没有微信信息
            SdkManager.getInstance().onLoginCancelled();
            ToastUtils.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }
        if (WechatLogin.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) != null) {
            //注销
            if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                ToastUtils.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,账户已注销")
                        .send();
                return;
            }

            wxLoginButton.setVisibility(View.GONE);
            WechatLogin.sendAuthRequest(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
            // The progress starts only if not already running, so an ongoing count is not
            // restarted.
            if (progressAnimator == null || !progressAnimator.isRunning()) {
                startProgressAnimation();
            }
        } else {
            //没有微信
            SdkManager.getInstance().onLoginCancelled();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
        }
    }

    public final void showUserName() {
        final ConfigInfo configInfo = SdkManager.getInstance().getConfig();
        // The user label shows only when the SDK config marks it mandatory, as the ad source in
        // brackets.
        if (configInfo != null && configInfo.isMandatory()) {
            final TextView userNameView = findViewById(R.id.tv_user);
            userNameView.setVisibility(View.VISIBLE);
            userNameView.setText(QfqStringUtil.format("【%s】", AdHelper.getAdSource()));
        }
    }
}
