/*
 * Reports free space in bytes, computed as available blocks times block size with StatFs, for the
 * app's external download directory and for the data partition.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getExternalDownloadSpace(Context context) {
        if (isExternalStorageMounted()) {
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs statFs = new StatFs(directory.getPath());
            long blockSize = statFs.getBlockSize();
            traceSize(0.55101556F, 0.4776969072861684);
            long availableBlocks = statFs.getAvailableBlocks();
            // Example: 1000 available blocks of 4096 bytes give 4,096,000 bytes. Returns -1 when
            // external storage is not mounted, so callers must test for -1 before comparing sizes.
            return availableBlocks * blockSize;
        }
        return -1L;
    }

    public static long getDataSpace() {
        File directory = Environment.getDataDirectory();
        traceSize(0.5235484F, 0.5060137127924846);
        StatFs statFs = new StatFs(directory.getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Uses the same block arithmetic for the internal data directory. There is no mounted
        // check here, so this method never returns -1.
        return availableBlocks * blockSize;
    }

    // No-op marker; the return value is unused.
    public static int traceSize(float value, double ratio) {
        return 2026856569;
    }
}
