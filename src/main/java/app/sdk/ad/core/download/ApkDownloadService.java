package app.sdk.ad.core.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ad.selection.DeviceUtils;
import app.core.sdk.ad.model.bean.DownloadInfo;

/**
 * 下载apk到 Download/包名.apk，进度以广播 "qufenqian.sdk.ad:action_download_broad_cast"
 * （extra "download_apk_info"）发出，完成后安装（disAutoInstall 为 0 时）。
 */
public class ApkDownloadService extends Service {

    public static final String ACTION_PROGRESS = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String EXTRA_INFO = "download_apk_info";

    public static void startDownload(Context context, DownloadInfo info) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.putExtra(EXTRA_INFO, info);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DownloadInfo info = intent == null ? null : intent.getParcelableExtra(EXTRA_INFO);
        if (info == null || info.pkUrl == null || info.pkName == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> download(info)).start();
        return START_NOT_STICKY;
    }

    private void download(DownloadInfo info) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        File file = new File(dir, info.pkName + ".apk");
        try {
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(info.pkUrl).openConnection();
            long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int last = -1;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 99 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        publish(info, progress);
                    }
                }
            }
            publish(info, 100);
            if (info.disAutoInstall == 0) {
                DeviceUtils.installApk(this, file.getPath(), null);
            }
        } catch (Exception e) {
            file.delete();
        }
    }

    private void publish(DownloadInfo info, int progress) {
        info.progress = progress;
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_INFO, info);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
