/*
 * Picks a scanner by SDK level and attaches the listener; a null context returns null. API 24 is
 * above M (23) but not above N_MR1 (25), so it gets RunningServicesScanner, and API 26 and up get
 * UsageStatsScanner.
 */
package clean.process;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {

    public static ProcessScanner create(Context context, ProcessScanner.ScanListener listener) {
        if (context == null) return null;
        ProcessScanner processScanner;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {// 扫 Runtime
            processScanner = new LegacyScanner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {//扫服务
            processScanner = new RunningServicesScanner(context);
        } else {    // 扫状态
            processScanner = new UsageStatsScanner(context);
        }
        processScanner.setListener(listener);
        return processScanner;
    }

}
