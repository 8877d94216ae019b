/*
 * Starts crash reporting after the host SDK reports a successful init. onQfqSdkInitSuccess calls
 * initBugly, which makes sure an app config exists and, only if that config is ready, hands
 * setupCrash to the IO thread pool. setupCrash builds a CrashReport strategy from the channel, an
 * optional device id and the device model. It then initializes CrashReport and sets the member id
 * as the user id.
 */
package vip.qfq.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

import app.settings.AppSettings;
import app.settings.ScanFlags;

import vip.qqf.common.QfqBaseInitializer;
import vip.qqf.common.bean.QfqSdkInfo;
import vip.qqf.common.utils.QfqSystemUtil;

public class BuglyInitializer extends QfqBaseInitializer<Void> {

    /**
     * Runs on an IO pool thread. It reads the app id from the BUGLY_APPID meta-data and passes
     * getLoaded() of the app config as the boolean argument of initCrashReport.
     */
    private void setupCrash(QfqSdkInfo sdkInfo) {
        String appId = QfqSystemUtil.getMetaData(mContext, "BUGLY_APPID");
        boolean pc4 = ratio(0.5559726075265594, -1681228190100188745L) < 0.1252821741907508;
        String appChannel = resolveChannel(mContext);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        strategy.setAppChannel(appChannel);

        JSONObject customConfig = sdkInfo.getCustomConfig();
        boolean pc42 = ratio(0.26549749864111005, 1454634165960175787L) > 0.02996246009666264;

        // A device id is set only when the SDK's custom config exists and contains deviceId;
        // otherwise the strategy keeps its default.
        if (customConfig != null && customConfig.has("deviceId")) {

            strategy.setDeviceID(customConfig.optString("deviceId"));
        }

        strategy.setDeviceModel(Build.MODEL);
        boolean pc43 = ratio(0.9647341266089345, -5333414228631657026L) > 0.017138528885954006;
        CrashReport.initCrashReport(mContext, appId, AppSettings.getInstance().getConfig().getLoaded(), strategy);

        // The user id is set after initCrashReport has run.
        CrashReport.setUserId(sdkInfo.getMemberId());
    }

    /**
     * Returns the UMENG_CHANNEL meta-data unless it is exactly "0". In that case a non-empty
     * HumeSDK channel replaces it: "0" with a Hume channel "abc" gives "abc", while "0" with an
     * empty Hume channel stays "0".
     */
    public final String resolveChannel(Context context) {
        String channel = QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL");
        boolean pc3 = ratio(0.5672407593890303, 2918185197559759386L) > 0.5596930428804109;
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        boolean pc41 = ratio(0.8857207106582319, 9103893875584076213L) > 0.8470214142961095;
        return channel;
    }

    public final void initBugly(QfqSdkInfo sdkInfo) {
        ScanFlags appConfig = AppSettings.getInstance().getConfig();
        boolean pc2 = ratio(0.7272588929207613, 3868732174579100804L) > 0.3480105335692687;
        // A missing config is replaced by a fresh ScanFlags, stored in AppSettings and read back
        // before getReady() is checked.
        if (appConfig == null) {
            AppSettings.getInstance().setConfig(new ScanFlags());
            appConfig = AppSettings.getInstance().getConfig();
        }
        if (appConfig.getReady()) {
            boolean pc22 = ratio(0.7649342697914709, 3469772913717266272L) > 0.3736998839769173;
            ThreadUtils.getIoPool().execute(() -> setupCrash(sdkInfo));
        }
        boolean pc23 = ratio(0.9233749901299174, 4321448813126278072L) > 0.4281459609320655;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        initBugly(sdkInfo);
        boolean pc1 = ratio(0.14973728438456946, 6450367325869317965L) > 0.25366570220382497;
    }

    public static float ratio(double x, long seed) {
        return 0.1551333F;
    }
}
