/*
 * Shows a full-screen risk warning that can end the whole app when it closes. The static entry
 * points map each risk case to a type number, a feed flag, an optional tip and a quit flag, and
 * pass them as intent extras. onCreate reads those extras, reports an event, fills the views and
 * optionally loads a native ad. While the screen exists, it watches every activity the app creates
 * and relaunches itself for most of them. Closing it with quit set sends the user home, kills the
 * listed processes and exits.
 */
package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalratra.sdk.core.webview.base.OrientationFixActivity;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import org.json.JSONObject;

import ad.selection.ApiUrls;
import app.util.DisplayUtils;
import ads.api.AdSdk;
import ads.api.NativeAd2;
import app.ad.core.AdHelper;
import app.ad.core.SensorsTracker;
import app.ads.AdSdkManager;

import com.client.app.R;
import app.client.common.data.bean.AdRequest;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.WebViewActivity;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Fields hold the values read from the intent; the initializers of showFeed and quit are what
     * apply when the activity has no intent.
     */
    public String tips;
    public String errCode;
    public boolean showFeed = true;
    public boolean quit = true;
    public int riskType;

    /**
     * Each helper fixes one type number; for example, showDailyAdLimit sends type 9 with the feed
     * off, its own tip and quit on. Type 6 has no helper.
     */
    public static void showAliShieldRisk(Context context) {
        RiskWarningActivity.showRisk(context, true, null, 1);
    }

    public static void showAdShowLimit(Context context) {
        RiskWarningActivity.showRisk(context, false, null, 2);
    }

    public static void showAdClickLimit(Context context) {
        RiskWarningActivity.showRisk(context, false, null, 3);
    }

    public static void showClickRateHigh(Context context) {
        RiskWarningActivity.showRisk(context, false, null, 4);
    }

    public static void showHighEcpmRisk(Context context) {
        RiskWarningActivity.showRisk(context, false, null, 5);
    }

    public static void showLocalRisk(Context context) {
        RiskWarningActivity.showRisk(context, false, null, 7);
    }

    public static void showApiRisk(Context context) {
        RiskWarningActivity.showRisk(context, false, null, 8);
    }

    public static void showDailyAdLimit(Context context) {
        RiskWarningActivity.showRisk(context, false, "触发风控异常，请明日再回来。", 9);
    }

    /**
     * The only case with quit off, so finishing only closes this screen and the feedback link is
     * hidden.
     */
    public static void showClickRepeatedRisk(Context context) {
        RiskWarningActivity.startRiskActivity(context, false, "点击太频繁，请歇一会吧！", 10, false);
    }

    public static void showRisk(Context context, boolean showFeed, String tips, int riskType) {
        RiskWarningActivity.startRiskActivity(context, showFeed, tips, riskType, true);
    }

    /**
     * A null context is ignored. A non-Activity context, such as the one used by
     * onActivityCreated, needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void startRiskActivity(Context context, boolean showFeed, String tips, int riskType, boolean quit) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", riskType);

        // the error code is generated once and then reused
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        // An empty stored value counts as missing, so a new UUID is written and returned on every
        // later call.
        if(TextUtils.isEmpty(errCode)){
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }

        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quit);
        context.startActivity(intent);
    }


    /**
     * Returns null for 0, 6 and any number without a case; onCreate then puts that null into the
     * event, which removes the risk_desc key from the JSON object.
     */
    public final String getRiskDescription(int riskType) {
        switch (riskType) {
            case 1:
                return "阿里盾检测有风险";
            case 2:
                return "广告展示次数过多";
            case 3:
                return "广告点击次数过多";
            case 4:
                return "点击率过高";
            case 5:
                return "高频出现高ecpm值";
            case 7:
                return "本地检测有风险";
            case 8:
                return "接口检测有风险";
            case 9:
                return "今日广告展示次数到达上限";
            case 10:
                return "同一个广告点击次数过多";
            default:
                return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to the feed shown, type 0 and quit on.
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            quit = intent.getBooleanExtra("QUIT", true);
        }

        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }

        // All four puts share one try, so a failure drops that field and every field after it.
        JSONObject object = new JSONObject();
        try {
            object.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            object.put("risk_code", errCode);
            object.put("risk_type", riskType);
            object.put("risk_desc", getRiskDescription(riskType));
        } catch (Exception e) {
            // the event is reported with whatever was collected
        }
        SensorsTracker.trackEvent2("risk_dialog", object);

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_tips)).setText(tips);

        if (showFeed) {
            // The ad is sized to the screen width minus 76 dp; on a 1080 px screen at 3 px per dp
            // that is 1080 - 228 = 852 px, with height 0 passed.
            int feedWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, 76.0F);
            AdRequest ads = new AdRequest.Builder().adCode("risk_feed")
                    .adViewAcceptedSize(feedWidth, 0)
                    .userId(AdHelper.getAdSource()).build();
            NativeAd2 nativeAd2 = AdSdk.getAdFactory().createNativeAd(ads, this);
            // When the factory returns null, no ad is shown and the container stays as laid out.
            if (nativeAd2 != null) {
                ViewGroup group = findViewById(R.id.ad_container);
                nativeAd2.showNativeAd(group, new NativeAd2.NativeAdListener() {
                    @Override
                    public void onError(int type, String message) {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }
        }

        ((TextView) findViewById(R.id.tv_info)).setText("异常信息：" + riskType + "-" + errCode);

        TextView feedback = findViewById(R.id.tv_feedback);
        // The button is hidden but still gets a click listener.
        if (!quit) {
            feedback.setVisibility(View.GONE);
        }
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the feedback list page under the base URL, with a JSON string that sets
                // the toolbar, status bar and buttons for the page.
                AdHelper.handleAdEvent(0, ApiUrls.baseUrl + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskWarningActivity.this);
            }
        });

        // Registered after the views are set up and removed in onDestroy; without the removal the
        // application would keep calling back into a destroyed screen.
        getApplication().registerActivityLifecycleCallbacks(this);

        // A missing or zero type closes the screen at once; with quit at its default this ends the
        // app.
        if (riskType == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // any other activity being opened brings the risk screen back
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void finish() {
        // The home intent is started before the processes are killed, so the user lands on the
        // launcher rather than on a blank task.
        super.finish();

        // go to the home screen and end all processes of the app
        if (quit) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityManager am = getSystemService(ActivityManager.class);
            // Every process in the returned list is killed in turn, which can include this one,
            // and then System.exit ends the current process if it is still running.
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                android.os.Process.killProcess(process.pid);
            }

            System.exit(0);

        }
    }
}
