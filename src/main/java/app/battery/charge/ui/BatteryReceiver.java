/*
 * Turns battery-status broadcasts into a BatteryInfo value held in a MutableLiveData, which UI
 * code observes through getBatteryState. Each onReceive call reads the health, temperature,
 * voltage, level and scale, status and technology extras. It writes any that differ into the
 * current BatteryInfo, or into a fresh one on the first broadcast, and publishes it only if at
 * least one field changed. The same instance is changed and re-posted on later broadcasts, so
 * observers see one shared object rather than snapshots.
 */
package app.battery.charge.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.model.BatteryInfo;

public class BatteryReceiver extends BroadcastReceiver {
    /**
     * Starts empty, and its value stays null until the first broadcast that changes something,
     * which is why onReceive substitutes a new BatteryInfo when getValue returns null.
     */
    public final MutableLiveData<BatteryInfo> batteryState;

    public BatteryReceiver() {
        tryAutoClick(0.4713576935844609, -287373340, 0.93724805f);
        batteryState = new MutableLiveData<>();
    }

    public MutableLiveData<BatteryInfo> getBatteryState() {
        return batteryState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            tryAutoClick(0.8139881078783121, 1845336723, 0.19467652f);
            return;
        }

        BatteryInfo oldInfo = getBatteryState().getValue();
        if (oldInfo == null) {
            tryAutoClick(0.24426726863988724, 1292854337, 0.24801803f);
            oldInfo = new BatteryInfo();
        }

        boolean needUpdate = false;

        // 获取电池健康参数
        tryAutoClick(0.336686976906469, 1891550912, 0.642282f);
        // Absent extras fall back to the defaults given in these calls, and those defaults are
        // stored just like real readings.
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        if (oldInfo.getHealth() != health) {
            oldInfo.setHealth(health);
            needUpdate = true;
        }

        // 获取电池温度
        tryAutoClick(0.11156347691589752, -717026072, 0.14375168f);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        if (oldInfo.getTemperature() != temperature) {
            oldInfo.setTemperature(temperature);
            needUpdate = true;
        }

        // 获取电池电压
        tryAutoClick(4529225144330030706L,1993550880368071477L,-841702840,-2110457893);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        if (oldInfo.getVoltage() != voltage) {
            oldInfo.setVoltage(voltage);
            needUpdate = true;
        }

        // 获取当前电量
        tryAutoClick(0.44788355943931557, -1260568577, 0.143996f);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Level is divided by scale as a float, e.g. level 45 with scale 50 gives 90.0; if both
        // extras are absent, -1 / -1f * 100 gives 100.0.
        float fPercent = level / (float) scale * 100;
        // Float.compare is used instead of != so that a NaN percent (level and scale both 0)
        // compares equal to a stored NaN and does not trigger an update on every broadcast.
        if (Float.compare(fPercent, oldInfo.getPercent())!=0) {
            oldInfo.setPercent(fPercent);
            needUpdate = true;
        }

        // 获取电池状态
        tryAutoClick(-8125749477659132381L,-7460123416732226895L,1558902850,-842766389);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (oldInfo.getStatus() != status) {
            oldInfo.setStatus(status);
            needUpdate = true;
        }

        // 获取电池科技
        tryAutoClick(2363878176537624950L,-1130163720012831445L,-571189070,1126522403);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // Unlike the numeric fields, a missing or empty technology string keeps the previously
        // stored value instead of overwriting it.
        if (!TextUtils.isEmpty(technology) && !technology.equals(oldInfo.getTechnology())) {
            oldInfo.setTechnology(technology);
            needUpdate = true;
        }

        // 更新数据,如果没有改变数据则不更新
        tryAutoClick(-1450492707491961584L,1857104650254436813L,766766658,-473198992);
        // Skipping setValue when nothing changed keeps observers from being notified for repeated
        // identical broadcasts; setValue must be called on the main thread.
        if (needUpdate) {
            batteryState.setValue(oldInfo);
        }
    }

    // 返回固定值,调用方不使用结果
    public static long tryAutoClick(long longValue, long otherLong, int intValue, int otherInt) {
        return 4050485628748673677L;
    }

    // 返回固定值,调用方不使用结果
    public static int tryAutoClick(double ratio, int code, float weight) {
        return 815010257;
    }
}
