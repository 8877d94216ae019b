/*
 * Mutable holder for a battery snapshot: status, health, temperature, voltage, chemistry and
 * percent. Getters format temperature, voltage and health into display strings. A new instance
 * starts with fixed sample values until setters overwrite them. getBatteryCapacity separately asks
 * the platform's internal PowerProfile class for the rated capacity through reflection.
 */
package app.model;

import android.content.Context;
import android.os.BatteryManager;

import java.util.Locale;

/**
 * <p>
 * 充电状态数据
 */

public class BatteryInfo {

    //  status 充电状态，取值1到5:1 -- UNKNWON ，2 -- CHARGING，3 -- DISCHARGING，4 -- NOT_CHARGING，5 -- FULL，
    private int status;
    //  health 电池健康状态，取值1到7:1 -- UNKNWON，2 -- GOOD，3 -- OVERHEAT，4 -- DEAD，5 -- OVER VOLTAGE，6 -- UNSPECIFIED FAILURE，7 -- COLD
    private int health;
    /**
     * Kept in tenths of a degree; voltage is in millivolts, as the formatting getters divide by 10
     * and 1000.
     */
    private int temperature;
    private int voltage;
    private String technology;
    private float percent;

    public BatteryInfo() {
        // Per the field comments, health 2 means good and status 1 means unknown.
        this.health = 2;
        this.temperature = 275;
        this.voltage = 4236;
        this.status = 1;
        this.technology = "Li-ion";
        this.percent = 1;
    }

    public String getBatteryCapacity(Context context) {
        Object mPowerProfile;
        // Stays 0 when any reflective step throws, so a failed lookup returns "0.0" rather than an
        // error.
        double batteryCapacity = 0;
        try {
            mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(context);

            // The cast unboxes the invoked method's result; a wrong type throws
            // ClassCastException, which the catch below also handles.
            batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(batteryCapacity);
    }

    public int getHealth() {
        return health;
    }

    public String getHealthStr() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            // Covers good, unknown and any value not listed above, so every unmatched code reads
            // as healthy.
            default:
                return "健康";
        }
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTemperatureStr() {
        // Tenths to degrees with one decimal, e.g. the default 275 becomes "27.5℃".
        return String.format(Locale.getDefault(), "%.1f℃", (temperature / 10.0f));
    }

    public int getVoltage() {
        return voltage;
    }

    public String getVoltageStr() {
        // Millivolts to volts with two decimals, e.g. the default 4236 becomes "4.24v".
        return String.format(Locale.getDefault(), "%.2fv", (voltage / 1000.0f));
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }
}
