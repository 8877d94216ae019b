/*
 * Starts the mediation ad SDK, guarded by a static flag so that later calls do nothing. The config
 * is built from the given app name and id, plus values read from the AdSdkManager singleton. It
 * carries a user segment with the device id, channel and non-empty custom dimensions. It also
 * carries a Pangle option and a privacy config that supplies the manager's oaid and declines
 * location, MAC address, Wi-Fi state and Android id.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import ad.selection.DeviceUtils;

public class AdInitializer {
    /**
     * Set only after SDK initialization returns, so it stays false if initialize throws and a
     * later call tries again.
     */
    public static boolean initialized = false;

    /**
     * Delegates directly to init, so it has the same run-once behaviour.
     */
    public static void start(Context context, String appName, String appId, boolean debugMode) {
        init(context, appName, appId, debugMode);
    }

    public static void init(Context context, String appName, String appId, boolean debugMode) {
        if (!initialized) {
            GMMediationAdSdk.initialize(context, buildAdConfig(appName, appId, debugMode, context));
            initialized = true;
        }
    }

    public static GMAdConfig buildAdConfig(String appName, String appId, boolean debugMode, Context context) {
        // An empty app id returns null before any manager lookups or segment building happen.
        if (DeviceUtils.isEmptyString(appId)) return null;

        String userId = AdSdkManager.getInstance().getDeviceImei();
        String channel = AdSdkManager.getInstance().getChannel();

        // 构建分群信息
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        segment.setUserId(userId);
        segment.setChannel(channel);
        // Any exception while reading the dimension map is swallowed, and the segment then goes
        // out with only the user id and channel.
        try {
            if (AdSdkManager.getInstance().getAdConfig()  != null &&
                        AdSdkManager.getInstance().getAdConfig().getDimension() != null &&
                        AdSdkManager.getInstance().getAdConfig().getDimension().size() >0) {
                Map<String, String> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                    // Entries with null or empty values are dropped, e.g. dimensions {a:"1", b:""}
                    // yield a custom map of {a:"1"}.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customMap.put(entry.getKey(), entry.getValue()); // 传递自定义参数
                    }
                }
                // Custom infos are attached only when at least one entry survived the filter.
                if (customMap.size() > 0) {
                    segment.setCustomInfos(customMap);
                }
            }
        } catch (Exception ignored) {}

        // The publisher device id comes from DeviceUtils.getAndroidId, while the privacy config
        // below reports a null Android id.
        return new GMAdConfig.Builder().setAppId(appId)//填入appid
                    .setAppName(appName) //填入app对应的appname
                    .setDebug(debugMode)
                    .setPublisherDid(DeviceUtils.getAndroidId(context))
                    .setOpenAdnTest(false)
                    .setConfigUserInfoForSegment(segment)
                    .setPangleOption(new GMPangleOption.Builder()
                                             .setIsPaid(false) //设置是否属于付费应用
                                             .setTitleBarTheme(1) //落地页标题栏的主题
                                             .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
                                             .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                                             .setDirectDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                                             .setIsUseTextureView(true) //使用TextureView控件播放视频
                                             .setNeedClearTaskReset()
                                             .setKeywords("") //设置广告的相关搜索关键词
                                             .build())
                    .setPrivacyConfig(new GMPrivacyConfig() {
                        @Override
                        public String getDevOaid() {
                            // The manager's oaid is preferred, and the superclass default is used
                            // only when that value is empty.
                            String oaid = AdSdkManager.getInstance().getOaid();
                            if (!DeviceUtils.isEmptyString(oaid)) {
                                return oaid;
                            }
                            return super.getDevOaid();
                        }

                        @Override
                        public String getAndroidId() {
                            // Returning null keeps the SDK from receiving an Android id through
                            // the privacy config.
                            return null;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseMacAddress() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            return false;
                        }
                    }) //自定义采集隐私策略的内容
                    .build();
    }
}
