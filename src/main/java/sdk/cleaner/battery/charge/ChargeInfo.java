package sdk.cleaner.battery.charge;

/**
 * One reading of the battery as a charge page shows it: the BatteryManager extras plus the level
 * in percent and the capacity in mAh.
 */
public class ChargeInfo {
    public int health;
    public int temperature;
    public int voltage;
    public float level;
    public int status;
    public String technology;
    public int plugged;
    public float capacity;

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getPlugged() {
        return plugged;
    }

    public float getCapacity() {
        return capacity;
    }
}
