package sdk.cleaner.battery.charge;

/**
 * Receives each new battery reading.
 */
public interface ChargeInfoListener {
    void onChargeInfo(ChargeInfo info);
}
