/*
 * Shows an ad page and closes itself once a broadcast reports that power is connected or that the
 * battery is charging or full. Each instance builds a unique key in its constructor. onCreate
 * registers handleBatteryIntent with ChargeReceiver under that key, and onDestroy removes it, so
 * several open instances never overwrite each other's callback. Tapping the main panel also
 * finishes the activity.
 */
package allround.monkey.charge.home;

import allround.monkey.charge.R;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.UUID;

import app.ad.core.AdHelper;

public class ChargingActivity extends AppCompatActivity {

    public static final String TAG = ChargingActivity.class.getSimpleName();

    /**
     * The class name plus a random UUID, so each instance has its own key in ChargeReceiver's
     * callback map.
     */
    public final String instanceTag;

    public ChargingActivity() {
        instanceTag = TAG + " " + UUID.randomUUID().toString();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Any of three conditions closes the activity: the power-connected action, or a status extra
     * of charging or full. For example, a battery-changed intent with status 2 (charging) finishes
     * it. A disconnect, or an intent with no status extra (read as -1), leaves it open.
     */
    private void handleBatteryIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        int i = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (Intent.ACTION_POWER_CONNECTED.equals(action)
                || i == BatteryManager.BATTERY_STATUS_CHARGING
                || i == BatteryManager.BATTERY_STATUS_FULL) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charging);

        AdHelper.launchAd(this, false, "#cc000000", true);

        // 处理展示动画
        Animation adActivityOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ad_activity_out);
        adActivityOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the transition after finish removes the default exit animation.
                ChargingActivity.this.finish();
                ChargingActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        View mainPnl = findViewById(R.id.itemPnl);
        mainPnl.setOnClickListener(this::onCloseClick);

        // The callback fires only after ChargeReceiver.register has been called somewhere, because
        // this method does not register the receiver itself.
        ChargeReceiver.registerCallback(instanceTag, this::handleBatteryIntent);
    }

    @Override
    public void onDestroy() {
        // Removing the key stops the static map from keeping this finished activity reachable
        // through the method reference.
        if (!TextUtils.isEmpty(instanceTag)) {
            ChargeReceiver.unregisterCallback(instanceTag);
        }
        super.onDestroy();
    }

}
