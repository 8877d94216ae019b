/*
 * Shows a diagnostic screen with a text block of app identifiers and versions plus three lists
 * filled from JSON (the ad API object, ad info and remote config), and it copies any tapped value
 * to the clipboard. start opens the screen from any Context. onCreate builds each section in order
 * and binds the click handlers. The function list fills only when ConfigManager.requestConfig
 * invokes its callback, but its value-click listener is bound at once. A run of seven quick taps
 * on one view clears stored login data and sets an MMKV flag.
 */
package app.sdk.base.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.base.R;
import host.app.core.manager.SdkManager;
import app.sdk.base.ui.widget.InfoListView;
import app.sdk.base.ui.widget.entity.InfoItem;

import app.config.ConfigManager;
import app.util.ToastUtils;

import app.ad.core.AdHelper;
import app.ad.core.ServiceRegistry;
import app.ads.AdSdkManager;

import vip.qqf.common.utils.QfqStringUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * A null context returns without launching. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context, such as the application context, start the Activity.
     */
    public static void start(Context context) {
        if (context == null) {
            dummyFloat();
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dummyCode("ehawlr", 0.0050396323f);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyRatio(0.21847210612521062, "btlng", 0.22466797f, "ncgkh");
        setContentView(R.layout.activity_qfq_test);

        TextView tvAppInfo = findViewById(R.id.tv_app_info);

        dummyText(0.87477916f);
        // Builds "label: value" lines. StringBuilder.append writes the text "null" for a null
        // String or object, so a missing value shows as null rather than throwing.
        StringBuilder sb1 = new StringBuilder();
        sb1.append("应用信息:").append("\n").append("appId: ").append(AdHelper.getAppId()).append("\n").append("packageName: ")
                .append(getPackageName()).append("\n").append("channelId: ").append(SdkManager.getInstance().getConfig().getChannel()).append("\n").append("memberId: ").append(AdSdkManager.getInstance().getDeviceModelId()).append("\n");

        dummyFloat();
        // ExAdVersion reads key "ev" from the default MMKV store, so it prints "null" when nothing
        // was stored under that key.
        sb1.append("token: ").append(AdSdkManager.getInstance().getKuaishouToken()).append("\n").append("sdkVersion: ").append(AdHelper.getSessionId()).append("\n").append("componentVersion: ").append("ralvavel.dinxeuttl3.unayoi0").append("-").append("4.8.8").append("\n").append("ExAdVersion: ").append(getStoredEv()).append("\n");

        dummyLong(0.06324333026320539, 0.2848913604351889);
        // The last line has no trailing newline; hasDaemon is true only when checkDaemon can load
        // its class.
        sb1.append("hasDaemon: ").append(checkDaemon()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ")
                .append(GMMediationAdSdk.getSdkVersion());

        tvAppInfo.setText(sb1);
        bindCopyOnClick(tvAppInfo);

        dummyCode("dlrxiv", 0.22889453f);

        InfoListView rvTemplate = findViewById(R.id.rv_template_info);
        rvTemplate.setTextSize(16);
        // TextUtils.isEmpty treats null and "" alike, so an empty serialization leaves the list
        // unfilled, though it still gets a click listener.
        String adConfigInfo = QfqStringUtil.toJson(ServiceRegistry.getAdApi());
        if (!TextUtils.isEmpty(adConfigInfo)) {
            dummyText(0.03259492f);
            rvTemplate.showJson(adConfigInfo);
        }
        bindValueClick(rvTemplate);

        dummyLong(0.1638082390578408, 0.9611674871549312);

        InfoListView rvAd = findViewById(R.id.rv_ad_info);
        rvAd.setTextSize(16);
        String ad = AdHelper.getAdInfo();
        if (!TextUtils.isEmpty(ad)) {
            rvAd.showJson(ad);
        }
        bindValueClick(rvAd);

        dummyCode("ytfm", 0.8843904f);

        InfoListView rvFunction = findViewById(R.id.rv_function_info);
        rvFunction.setTextSize(16);
        // The callback may run after onCreate returns; rvFunction is captured from the enclosing
        // scope, and its listener is bound below without waiting for the data.
        ConfigManager.requestConfig(config -> {
            String info = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(info)) {
                dummyLong(0.7067272694664771, 0.4113870610393585);
                rvFunction.showJson(info);
            }
        });
        dummyLong(0.28657088309722156, 0.9764515079271417);
        bindValueClick(rvFunction);

        bindWechatToggle();
    }

    public final void bindCopyOnClick(TextView tvAppInfo) {
        tvAppInfo.setOnClickListener(v -> copyTextView(tvAppInfo, v));
        dummyLong(0.2016179241193249, 0.29988485570560985);
    }

    public final void bindValueClick(InfoListView rvTemplate) {
        rvTemplate.setOnValueClickListener(this::copyRightText);
    }

    /**
     * Both start at 0, so the first tap always sees a gap over 800 ms and begins a new run.
     */
    public long lastClickTime;
    public int clickCount;

    private void copyTextView(TextView tvAppInfo, View v) {
        copyToClipboard(tvAppInfo.getText());
    }

    public final void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> onWechatToggleClick(v));
    }

    // Seven quick taps clear the stored WeChat login.
    private void onWechatToggleClick(View v) {
        // Each gap is measured from the previous tap, because lastClickTime is updated on every
        // call. With taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms, the count rises to 7 and
        // the clear runs. A gap of exactly 800 still counts as quick, since the test is strictly
        // greater. A longer gap restarts the count at 1 and counts the current tap as the first.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            dummyLong(0.23544836070660236, 0.856415968908263);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Resetting to 0 means another seven quick taps are needed before the clear runs
                // again.
                clickCount = 0;
                dummyFloat();
                SdkManager.getInstance().clearWeChatLoginInfo(getApplicationContext());
                MMKV.defaultMMKV().encode("login_with_wx_once", true);
                ToastUtils.showShort(getApplicationContext(),"请重新打开APP");
            }
        }
        dummyRatio(0.8992833207864387, "wtpegsddgg", 0.79573095f, "pnbt");
        lastClickTime = System.currentTimeMillis();
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    public final void copyToClipboard(CharSequence text) {
        // If getSystemService returns null, nothing is copied and no toast appears.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        dummyFloat();
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        dummyLong(0.8396983680133655, 0.46725168796161265);
    }

    public final String getStoredEv() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * A missing class makes Class.forName throw ClassNotFoundException, which is caught, so the
     * method returns false. Errors raised while the class initializes are not Exceptions and would
     * propagate.
     */
    public final boolean checkDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            dummyCode("ulten", 0.1603502f);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This and the helpers below ignore their arguments and return fixed values, so the calls in
     * onCreate and the handlers change nothing on screen.
     */
    public static long dummyLong(double left, double right) {
        return -8748154821310395822L;
    }

    public static double dummyRatio(double base, String salt, float noise, String tag) {
        return 0.08677363206270383;
    }

    public static String dummyText(float seed) {
        return "nvfh";
    }

    public static float dummyFloat() {
        return 0.116826415f;
    }

    public static int dummyCode(String seed, float bias) {
        return 1231627191;
    }
}
