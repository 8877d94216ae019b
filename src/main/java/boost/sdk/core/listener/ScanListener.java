package boost.sdk.core.listener;

/** Told when the app-process scan of the speed-up starts and when it ends. */
public interface ScanListener {

    void onScanStarted(String key);

    void onScanCompleted(String key, int isDefaultChecked);
}
