/*
 * Hosts a web page and exposes one bridge object to its JavaScript under two names. The page calls
 * registerBatteryCallback with a function name. The bridge then registers the shared
 * ChargeReceiver, formats each battery intent as a "javascript:fn(...)" string, and publishes it
 * through LiveData. That LiveData is observed on the main thread and loads the string into the
 * WebView. onChargeInfo builds a longer call from a ChargeInfo; while the fragment is hidden it
 * parks the data in pendingInfo and replays it when the fragment becomes visible. The bridge also
 * returns RAM and storage figures as JSON and opens cleaner screens on request.
 */
package allround.monkey.charge.home;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import android.webkit.WebView;

import app.sdk.base.web.WebFragment;

import app.util.AppUtils2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import sdk.cleaner.battery.charge.ChargeInfo;
import sdk.cleaner.battery.charge.ChargeInfoListener;

import app.task.dispatch.TaskDispatcher;

import ad.selection.JsonUtils2;

import vip.qqf.clean_lib.boost.ScanRamActivity;
import vip.qqf.clean_lib.clean.battery.BatteryActivity;
import vip.qqf.clean_lib.clean.cpu.CpuActivity;
import vip.qqf.clean_lib.clean.risk.RiskActivity;
import vip.qqf.clean_lib.junk.JunkActivity;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class JsWebFragment extends WebFragment implements ChargeInfoListener {
    public BatteryJsBridge bridge;
    public String url;
    public ChargeInfo pendingInfo;

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The same object is bound under both names, so the page can reach any bridge method
        // through either one.
        getWebView().addJavascriptInterface(bridge, "QFQ_CHARGE");
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
        Log.i("esmdrq1", "processName:" + AppUtils2.getCurrentProcessName(getWebView().getContext()));

    }

    /**
     * While hidden, only the newest info is kept, because each call overwrites pendingInfo. With
     * function f, health 2, temperature 300, voltage 4200, level 85, status 2, "Li-ion", plugged 1
     * and capacity 4000, the string is javascript:f(2,300,4200,85.000000,2,"Li-ion",1,4000.0).
     */
    @Override
    public void onChargeInfo(ChargeInfo info) {
        if (!visible2) {
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        String script = String.format(Locale.US,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                bridge.getScript(),
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getLevel(),
                info.getStatus(),
                info.getTechnology(),
                info.getPlugged(),
                info.getCapacity());
        bridge.evaluateScript(script);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Saved state takes priority over the arguments. If neither holds the key, url stays null
        // and the bridge gets a null callbackKey, which ChargeReceiver.registerCallback ignores.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("ext_webView_from_url");
        } else if (args != null) {
            url = args.getString("ext_webView_from_url");
        }
        bridge = new BatteryJsBridge(this, url);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        // url is the same string the bridge used as its callbackKey, so this removes the bridge's
        // callback.
        if (!TextUtils.isEmpty(url)) {
            ChargeReceiver.unregisterCallback(url);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Replays the info parked while the fragment was hidden.
        if (visible && bridge != null && pendingInfo != null) {
            onChargeInfo(pendingInfo);
        }
    }

    public static class BatteryJsBridge {

        public static final String TAG = "esmdrq1" + "$a";
        /**
         * These are static, so all bridge instances share them and later fragments start from the
         * last values read. levelPercent -1 marks the level as unknown, which makes updateScript
         * ask BatteryManager instead.
         */
        public static int health = BatteryManager.BATTERY_HEALTH_GOOD;
        public static int temperature = 275;
        public static int voltage = 4236;
        public static int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        public static float levelPercent = -1;
        public static String technology = "Li-ion";

        /**
         * The bridge is held by the WebView, so the weak reference keeps it from holding the
         * fragment alive.
         */
        public final WeakReference<JsWebFragment> fragmentRef;
        public final MutableLiveData<String> scriptLive = new MutableLiveData<>();
        public final String callbackKey;
        /**
         * Methods marked JavascriptInterface run on a WebView background thread, while
         * LiveData.observe must be called on the main thread; this handler bridges the two.
         */
        public final Handler handler;
        public String script;

        public BatteryJsBridge(JsWebFragment fragment, String key) {
            this.handler = new Handler(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
            this.callbackKey = key;
        }

        public String getScript() {
            return script;
        }

        private void onBatteryIntent(Intent intent) {
            updateScript(intent, false);
        }

        /**
         * Using the fragment as lifecycle owner means values arrive only while it is started and
         * observation ends when it is destroyed.
         */
        private void observeScript(JsWebFragment fragment) {
            scriptLive.observe(fragment, this::evaluateScript);
        }

        /**
         * Does nothing if the fragment has been collected or is no longer attached to a context.
         */
        private void startActivity(Class<? extends Activity> cls) {
            JsWebFragment fragment = fragmentRef.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.startActivity(new Intent(context, cls));
                }
            }
        }

        /**
         * Free RAM is reduced by a computed cleanup amount. With 4000 MB total and 1000 MB
         * available, used is 75%. With a random divisor of 60 (range 50 to 69), cleanup =
         * (25/60)·0.75·25·4000/100 ≈ 312 MB, so 688 MB is reported. If the stored speed-up time is
         * within the last 12 hours, the cleanup shrinks to 5%, about 16 MB. Without a fragment or
         * context, both RAM values are 0.
         */
        @JavascriptInterface
        public String getMemoryInfo() {
            Map<String, Object> params = new HashMap<>();
            long availRam = 0;
            long totalRam = 0;
            JsWebFragment fragment = fragmentRef.get();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    ActivityManager.MemoryInfo memoryInfo = TaskDispatcher.getInstance().readMemoryInfo(context);
                    long index = (long) (System.currentTimeMillis() - 12 * 60 * 60 * 1000f);
                    int totalMemo = (int) (100 * (memoryInfo.totalMem - memoryInfo.availMem) / memoryInfo.totalMem);
                    int nextInt = new Random().nextInt(20) + 50;
                    long cleanup = (long) ((((float) (100 - totalMemo) / nextInt) * (((float) totalMemo) / 100) * (100 - totalMemo) * memoryInfo.totalMem / 100));
                    long preLong = QfqPreferencesUtil.getLong(context, "LAST_SPEED_UP", 0L);
                    // a speed-up within the last 12 hours leaves only a small amount to free
                    if (preLong >= index) {
                        cleanup = (long) (0.05f * cleanup);
                    }
                    memoryInfo.availMem -= cleanup;

                    availRam = memoryInfo.availMem;
                    totalRam = memoryInfo.totalMem;
                }
            }
            params.put("availRamMem", availRam);
            params.put("totalRamMem", totalRam);

            // Storage bytes are block counts times block size: 1,000,000 available blocks of 4096
            // bytes give 4,096,000,000 available bytes.
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            long totalRomMem = fs.getBlockCountLong();
            long blocks = fs.getAvailableBlocksLong();
            long blockSize = fs.getBlockSizeLong();
            params.put("availRomMem", (blocks * blockSize));
            params.put("totalRomMem", (totalRomMem * blockSize));

            String paramsJson = JsonUtils2.toJson(params);
            Log.d(TAG, "getMemoryInfo:[" + paramsJson + "]");
            return paramsJson;
        }

        /**
         * Only strings starting with "javascript:" are loaded. The load is posted to the WebView
         * because callers can be on other threads.
         */
        public final void evaluateScript(String script) {
            Log.d(TAG, "runJsScript:[script=" + script + "]");
            if (TextUtils.isEmpty(script) || !script.startsWith("javascript:")) {
                return;
            }
            JsWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            WebView webView = fragment.getWebView();
            if (webView == null) {
                return;
            }
            webView.post(() -> webView.loadUrl(script));
        }

        /**
         * Returns early until the page has registered a function name. With an intent, every field
         * is refreshed from its extras; level 45 and scale 100 give 45.0. Without one, status and
         * level are filled in from BatteryManager only when they are still unknown. The other
         * fields keep their shared values. The call takes six arguments, where onChargeInfo's
         * takes eight.
         */
        public final void updateScript(Intent intent, boolean force) {
            Log.d(TAG, "updateScript");
            JsWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (TextUtils.isEmpty(script)) {
                return;
            }
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            if (intent != null) {
                health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
                temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                levelPercent = ((float) level / scale) * 100;
                status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            } else {
                BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                if (bm == null) {
                    return;
                }

                if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        status = bm.isCharging() ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_NOT_CHARGING;
                    } else {
                        status = BatteryManager.BATTERY_STATUS_NOT_CHARGING;
                    }
                }
                if (levelPercent <= 0) {
                    levelPercent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                }
            }

            String batteryScript = String.format(Locale.US,
                    "javascript:%s(%d,%d,%d,%f,%d,\"%s\")",
                    script,
                    health,
                    temperature,
                    voltage,
                    levelPercent,
                    status,
                    technology);
            String currentScript = scriptLive.getValue();
            // force bypasses the equality check, so a fresh registration always pushes a value.
            // postValue hands delivery to the main thread.
            if (force || !batteryScript.equals(currentScript)) {
                Log.d(TAG, "更新脚本数据");
                scriptLive.postValue(batteryScript);
            } else {
                Log.d(TAG, "数据没有变化，不需要更新");
            }
        }

        /**
         * The first call, while no function name is stored yet, registers the receiver with the
         * application context. The forced update runs before the observer exists, but LiveData
         * delivers its current value to a new active observer, so the page still receives it. Once
         * an observer exists, a later call only swaps the function name and pushes fresh values.
         */
        @JavascriptInterface
        public void registerBatteryCallback(String script) {
            Log.d(TAG, "registerBatteryCallback:[" + script + "]");
            if (TextUtils.isEmpty(script)) {
                return;
            }

            JsWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            if (TextUtils.isEmpty(this.script)) {
                Context context = fragment.getContext();
                if (context != null) {
                    ChargeReceiver.register(context.getApplicationContext());
                }
            }
            this.script = script;
            updateScript(null, true);

            if (scriptLive.hasObservers()) {
                Log.d(TAG, "batteryScriptNotice is register");
            } else {
                ChargeReceiver.registerCallback(callbackKey, this::onBatteryIntent);
                handler.post(() -> observeScript(fragment));
            }
        }

        /**
         * This and the scan methods below each open one screen through startActivity above.
         */
        @JavascriptInterface
        public void scanBattery() {
            Log.d(TAG, "scanBattery");
            startActivity(BatteryActivity.class);
        }

        @JavascriptInterface
        public void scanCpu() {
            Log.d(TAG, "scanCpu");
            startActivity(CpuActivity.class);
        }

        @JavascriptInterface
        public void scanJunk() {
            Log.d(TAG, "scanJunk");
            startActivity(JunkActivity.class);
        }

        @JavascriptInterface
        public void scanRam() {
            Log.d(TAG, "scanRam");
            startActivity(ScanRamActivity.class);
        }

        @JavascriptInterface
        public void scanRisk() {
            Log.d(TAG, "scanRisk");
            startActivity(RiskActivity.class);
        }

    }
}
