/*
 * Sets up the app process before the SDK base class runs, and supplies that base class with an
 * update config and a factory for fragment modules. On Android 9 and later, attachBaseContext
 * gives every process other than the main one its own WebView data directory. onCreate adds a
 * login callback that registers ActivityTracker once the user is logged in, and fills the
 * permission page's list. createConfig and createImageLoader are hooks inherited from
 * BaseSdkApplication; the config is built from fixed literals, and the factory turns a string key
 * into a new fragment module.
 */
package app.main;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleObserver;

import host.app.core.manager.SdkManager;
import app.sdk.base.BaseSdkApplication;

import app.fragment.CardFragmentModule;
import app.fragment.ProfileFragmentModule;
import app.fragment.HistoryFragmentModule;
import app.fragment.WebFragmentModule;
import app.fragment.ShareFragmentModule;
import app.fragment.ScanFragmentModule;
import app.fragment.MineFragmentModule;
import app.fragment.RankFragmentModule;
import app.fragment.TaskFragmentModule;
import app.fragment.SettingsFragmentModule;
import app.fragment.EmptyFragmentModule;
import app.fragment.RulesFragmentModule;
import app.model2.ConfigInfo;
import app.module.ModuleManager.ModuleFactory;

import app.lifecycle.ActivityTracker;
import app.sdk.base.model.TitleDesc;
import ralvavel.dinxeuttl3.unayoi0.settings.PermissionActivity;

import java.util.Arrays;

public class MainApplication extends BaseSdkApplication implements LifecycleObserver {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        traceTag(false, -1006957041, "kmstmgwju");
        // Application.getProcessName and WebView.setDataDirectorySuffix both exist only from API
        // 28. On that version WebView will not let two processes share one data directory, so each
        // process needs its own.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            // Only secondary processes get a suffix, and their full process name is used as it. A
            // process named "<package>:push" stores WebView data under that suffix, while the main
            // process keeps the default directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        traceTag(false, -769953312, "bqfcl");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The callback passes a login flag, and registerObserver acts only when that flag is true.
        SdkManager.getInstance().addLoginCallback(loginState -> registerObserver(loginState));
        // The permissions the privacy screen names, for the permission page's list.
        PermissionActivity.items = Arrays.asList(
                new TitleDesc("存储空间", "用于扫描和清理手机中的垃圾文件"),
                new TitleDesc("电话", "用于识别设备，保障账号和收益安全"),
                new TitleDesc("地理位置", "用于查找附近的充电桩和所在城市的空气质量"));
        traceTag(false, 1905640346, "frpp");
    }

    private void registerObserver(boolean loginState) {
        // A false login state does nothing, so tracking is never undone here once it has been
        // registered.
        if (loginState) {
            ActivityTracker.register(this);
        }
        traceTag(true, -59540814, "yekfkecfy");
    }

    /**
     * 构造对象
     *
     * @return 配置对象
     */
    @Override
    public ConfigInfo createConfig() {
        // Every value is a literal, so each call builds an equal config: empty APK url, not
        // forced, check-only, ignorable.
        ConfigInfo.Builder builder = new ConfigInfo.Builder();
        traceTag(true, -1335901247, "nbddcvpi");
        builder.withBackupUrl("YOUR_APP_ID");
        builder.withChannel("YOUR_APP_KEY");
        builder.withApkUrl("");
        traceTag(true, 1037054618, "aviuk");
        builder.withForced(false);
        builder.withCheckOnly(true);
        builder.withTitle("ralvavel.berifxdc2.ynijflu1");
        builder.withIgnorable(true);
        traceTag(true, -349149416, "kmowr");
        return builder.build();
    }

    @Override
    public ModuleFactory createImageLoader() {
        // Each call returns a new module instance, and keys must match exactly. "QFQ_EXAMINE" and
        // "QFQ_EXAMINE_1" map to different modules.
        return clazz -> {
            // A switch on a null String throws NullPointerException, so null and "" are turned
            // away first and give null.
            if (TextUtils.isEmpty(clazz)) {
                return null;
            }
            switch (clazz) {
                case "QFQ_ABOUT":
                    return new EmptyFragmentModule();
                case "QFQ_CLEAN":
                    traceTag(true, 2017749189, "twe");
                    return new HistoryFragmentModule();
                case "QFQ_EXAMINE":
                    return new CardFragmentModule();
                case "QFQ_RED_PACKET":
                    return new ScanFragmentModule();
                case "QFQ_WEB":
                    return new WebFragmentModule();
                case "QFQ_CHARGE":
                    traceTag(false, 694609113, "hsrsjnkvjg");
                    return new ShareFragmentModule();
                case "QFQ_EXAMINE_1":
                    traceTag(false, 402846673, "ynbwffg");
                    return new MineFragmentModule();
                case "QFQ_EXAMINE_2":
                    return new RankFragmentModule();
                case "QFQ_EXAMINE_3":
                    return new SettingsFragmentModule();
                case "QFQ_EXAMINE_4":
                    return new ProfileFragmentModule();
                case "QFQ_CHARGE_PILE":
                    traceTag(true, 1798023760, "ysvu");
                    return new RulesFragmentModule();
                case "QFQ_AIR_QUALITY":
                    traceTag(true, -514049272, "wvnbf");
                    return new TaskFragmentModule();
            }
            // Any key not listed in the switch yields null, so callers must handle a missing
            // module.
            return null;
        };
    }

    public static String traceTag(boolean flag, int code, String label) {
        return "hwu";
    }

}
