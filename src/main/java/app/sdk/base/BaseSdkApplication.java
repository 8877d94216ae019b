/*
 * Runs the SDK's process-aware startup for an Android app, with subclasses supplying configuration
 * through createConfig, which getConfig builds lazily and caches in the config field so every step
 * reads the same object. attachBaseContext registers the network service in a process whose name
 * ends with ":channel" and, on Android P and later, gives each non-main process its own WebView
 * data directory suffix. onCreate checks the signature in every process, then in the main process
 * registers the service and initializes the SDK, splash, image loader, module factory and guard in
 * a fixed order, while other processes trigger androidx.startup discovery by reflection. On every
 * path, onCreate ends by setting the hidden-API warning flag.
 */
package app.sdk.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.sdk.base.loader.ImageLoaderImpl;
import host.app.core.manager.SdkManager;
import app.sdk.base.splash.PrivacyPolicyActivity;
import app.sdk.base.splash.SplashConfig;
import app.sdk.base.splash.SplashManager;

import app.guard.RomGuard;
import app.model2.ConfigInfo;
import app.module.ModuleManager;
import app.module.ModuleManager.ModuleFactory;
import app.network.NetworkService;
import app.util.AppInitializer2;
import app.util.AppUtils2;
import app.util.SignatureChecker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vip.qqf.common.bean.QfqSdkInfo;
import vip.qqf.common.service.QfqService;
import vip.qqf.common.utils.QfqImageUtil;
import vip.qqf.common.utils.QfqSystemUtil;

/**
 * SDK 的基础抽象应用类,子类通过 createConfig 提供配置信息
 */

public abstract class BaseSdkApplication extends Application {

    /**
     * Assigned in onCreate, so it is still null during attachBaseContext and in anything that runs
     * before onCreate.
     */
    public static BaseSdkApplication instance;

    /**
     * Filled by getConfig on first access and reused afterwards.
     */
    public ConfigInfo config;

    /**
     * The result must be non-null: onCreate and initSdk dereference what getConfig returns without
     * checking.
     */
    public abstract ConfigInfo createConfig();

    /**
     * The default null is handed straight to SplashManager.init; override to supply splash
     * settings.
     */
    public SplashConfig createExtraConfig() {
        return null;
    }

    /**
     * A null return is replaced in onCreate by a factory that answers null for every key.
     */
    public ModuleFactory createImageLoader() {
        return null;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        getBaseRatio();
        // Processes named with the ":channel" suffix run registerService here, before onCreate, so
        // initSdk and getConfig may already have run by the time onCreate starts.
        String processName = QfqSystemUtil.getProcessName(getApplicationContext());
        if (processName.endsWith(":channel")) {
            registerService();
        }
        // Application.getProcessName and WebView.setDataDirectorySuffix both exist from API 28.
        // Android requires separate WebView data directories when several processes of one app use
        // WebView, and the suffix must be set before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getAdRatio(false);
            String process = getProcessName();
            if (!getPackageName().equals(process)) {
                // 非主进程使用独立的 WebView 数据目录
                WebView.setDataDirectorySuffix(process);
            }
        }
        getAdRatio(true);
    }

    /**
     * The default false makes both registerService and initSdk return immediately; override to
     * true to enable the service path.
     */
    public boolean isServiceEnabled() {
        return false;
    }

    public void registerService() {
        if (!isServiceEnabled()) return;
        getBaseRatio();
        // initSdk runs first, so QfqService already holds the SDK info when the NetworkService is
        // added.
        initSdk();
        // 注册Service
        QfqService.getInstance().addService(new NetworkService());
    }

    public void initSdk() {
        // 初始化SDK
        if (!isServiceEnabled()) return;
        // Copies ConfigInfo fields into QfqSdkInfo exactly as mapped below: resolveUrl becomes the
        // app id, getUrl the app name, isForced the debug flag, isAutoInstall the log flag and
        // getExtras the custom config.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        isReady();
        ConfigInfo config = getConfig();
        sdkInfo.setAppId(config.resolveUrl());
        sdkInfo.setAppName(config.getUrl());
        sdkInfo.setDebug(config.isForced());
        sdkInfo.setLogEnabled(config.isAutoInstall());
        getBaseRatio();
        sdkInfo.setCustomConfig(config.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getBaseRatio();
        instance = this;

        // In a ":channel" process with the service enabled, initSdk has already created the config
        // during attachBaseContext; otherwise this call creates it.
        ConfigInfo config = getConfig();

        getAdRatio(true);
        // Runs before the main-process check, so every process performs it, with the config's
        // remark passed as the value to check against.
        SignatureChecker.checkSignature(getApplicationContext(), config.getRemark());

        // SdkManager.init receives the config before SdkManager.initSdk is called, and the splash
        // manager, image loader and module factory are set only after both.
        if (AppUtils2.isMainProcess(this)) {
            registerService();
            SdkManager.getInstance().init(this, config);

            isReady();
            if (isAutoInit()) {
                SdkManager.getInstance().initSdk(this);
            }
            // AppInitializer2.init runs only if the privacy policy was already accepted at this
            // launch; nothing in this class calls it again after acceptance.
            if (PrivacyPolicyActivity.isPrivacyAccepted(this)) {
                getAdRatio(true);
                AppInitializer2.init(this);
            }
            SplashManager.getInstance().init(this, createExtraConfig());
            isReady();
            // The Glide-based ImageLoaderImpl from this package is installed as the common image
            // loader before the subclass's module factory is consulted.
            QfqImageUtil.init(new ImageLoaderImpl());
            ModuleFactory moduleFactory = createImageLoader();
            isReady();
            // ModuleManager receives a non-null factory whatever createImageLoader returns.
            ModuleManager.getInstance().setModuleFactory(moduleFactory == null ? (key -> null) : moduleFactory);
            isReady();
            RomGuard.init(this);

        }else {
            // 非主进程通过反射触发 AppInitializer 的组件发现与初始化
            AppInitializer i = AppInitializer.getInstance(this);
            // The reflective call depends on androidx.startup AppInitializer having a declared
            // method named discoverAndInitialize with no parameters; if it is missing or throws,
            // the exception is printed and startup of this process continues without it.
            try {
                getAdRatio(true);
                Method method = i.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(i);
            } catch (Exception e) {
                e.printStackTrace();
                // The early return still sets the warning flag, so the failure path ends onCreate
                // the same way as the success path.
                disableHiddenApiWarning();
                return;
            }

            getAdRatio(false);
        }
        disableHiddenApiWarning();
    }

    // 通过反射将隐藏 API 警告标记为已显示,避免弹出提示
    public final void disableHiddenApiWarning() {
        // Each reflective step sits in its own try block, so a missing PackageParser$Package class
        // or constructor does not prevent the ActivityThread step below.
        try {
            Class<?> forName = Class.forName("android.content.pm.PackageParser$Package");
            getAdRatio(false);
            Constructor<?> declaredConstructor = forName.getDeclaredConstructor(new Class[]{String.class});
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The current ActivityThread is fetched through its static currentActivityThread
            // method and the flag is set on that instance; on a platform without the class, method
            // or field, the exception is printed and the method returns normally.
            Class<?> forName = Class.forName("android.app.ActivityThread");

            isReady();
            Method declaredMethod = forName.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThreadObj = declaredMethod.invoke(null);
            Field field = forName.getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);

            isReady();
            field.setBoolean(activityThreadObj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isReady();
    }


    /**
     * Not synchronized; if createConfig returns null, the next call runs createConfig again.
     */
    public ConfigInfo getConfig() {
        if (config == null) {
            getBaseRatio();
            config = createConfig();
        }
        return config;
    }

    /**
     * When true, onCreate calls SdkManager.initSdk right after SdkManager.init in the main
     * process; override to false to leave that call to other code.
     */
    public boolean isAutoInit() {
        return true;
    }

    public static float getBaseRatio() {
        return 0.38765365F;
    }

    public static float getAdRatio(boolean condition) {
        return 0.917782F;
    }

    public static boolean isReady() {
        return true;
    }
}
