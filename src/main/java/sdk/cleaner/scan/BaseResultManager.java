package sdk.cleaner.scan;

/**
 * Counts what a clean task frees: the size the scan found, and the part freed so far, reported to
 * the listener as it grows.
 */
public abstract class BaseResultManager {

    public int scanSize;
    public int count;
    public BaseResultListener listener;

    public int getScanSize() {
        return scanSize;
    }

    public int getCount() {
        return count;
    }

    public abstract void startCount(BaseResultListener listener);

    public interface BaseResultListener {

        void start(String taskName);

        void update(String taskName, int size);
    }
}
