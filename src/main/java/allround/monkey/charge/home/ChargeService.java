/*
 * Keeps a lifecycle-aware service that watches the charge manager's battery state and, while that
 * state reports downloading, calls the manager's tick every 200 ms through a runnable that reposts
 * itself. The handler and runnable are static, so scheduleCheck can restart the loop from outside
 * once onCreate has created them.
 */
package allround.monkey.charge.home;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.tencent.mmkv.MMKV;

import app.status.StatusHolder;

public class ChargeService extends LifecycleService {
    public static final String logTag = ChargeService.class.getSimpleName();
    public ChargeRewardManager chargeManager;
    /**
     * Static and created in onCreate, so it stays null until a service instance has been created;
     * scheduleCheck posts to it without checking.
     */
    public static Handler handler;
    public static Runnable checkRunnable;
    /**
     * Starts as a fresh holder, so checkCharging has a state to read before the first LiveData
     * update arrives.
     */
    public StatusHolder chargeState;

    public ChargeService(){
        super();
        chargeManager = ChargeRewardManager.getInstance();
        chargeState = new StatusHolder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(logTag, "onCreate");
        handler = new Handler();
        checkRunnable = () -> checkCharging();
        chargeManager.getBatteryState().observe(this, state -> handleChargeState(state));
        chargeManager.getBackgroundState().observe(this, aBoolean -> onFlagChanged(aBoolean));
    }

    private void handleChargeState(StatusHolder state) {
        if (state == null) return;
        chargeState = state;
        if (!chargeState.isIdle()) {
            Log.e(logTag, "onCreate: true");
            // Removing first keeps only one check pending; without it, each non-idle update would
            // start another 200 ms loop beside the running one.
            handler.removeCallbacks(checkRunnable);
            // decodeBool returns false for a missing key, so the loop starts unless "isNew" was
            // stored as true.
            if (!MMKV.defaultMMKV().decodeBool("isNew")) {
                handler.postDelayed(checkRunnable, 200);
            }
        }
        "android.intent.action.ACTION_POWER_CONNECTED".equals(chargeState.getMessage());
    }

    private void checkCharging() {
        // Ends the loop, because the runnable reposts itself only while downloading; a later
        // non-idle state update is needed to start it again.
        if (!chargeState.isDownloading()) { return; }
        chargeManager.tick();
        if (handler != null) { handler.postDelayed(checkRunnable, 200); }
    }

    private void onFlagChanged(Boolean screenoff) {
        if (screenoff == null) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        Log.i(logTag, "onDestroy");
        if (handler != null) {
            // Passing null clears every pending callback, which stops the check loop.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        try {
            // Asks the system to start this service again after teardown; any exception from that
            // request is ignored.
            startService(new Intent(this, ChargeService.class));
        } catch (Exception e) {
        }
    }

    public static void scheduleCheck() {
        handler.postDelayed(checkRunnable, 200);
    }
}
