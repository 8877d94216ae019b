package ralvavel.dinxeuttl3.unayoi0.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.sdk.ad.model.bean.DownloadInfo;
import app.thread.AsyncExecutor;
import com.app.sdk.base.receiver.ApkDownloadReceiver;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a package into Download/&lt;name&gt;.apk: the update package given under the "appurl"
 * extra, or the DownloadInfo given by {@link #startDownload} (extra "download_apk_info"), whose
 * progress goes out as the local broadcast "qufenqian.sdk.ad:action_download_broad_cast".
 * A finished download goes to ApkDownloadReceiver (extra "EXT_MODEL"), which installs it, unless
 * the DownloadInfo sets disAutoInstall.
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
        String url = intent == null ? null : intent.getStringExtra("appurl");
        DownloadInfo request = intent == null ? null : intent.getParcelableExtra(EXTRA_INFO);
        if (request != null) {
            url = request.pkUrl;
        }
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String packageUrl = url;
        new Thread(() -> {
            DownloadInfo info = download(packageUrl, request);
            AsyncExecutor.runOnMainThread(() -> {
                if (info != null && info.disAutoInstall == 0) {
                    Intent done = new Intent(this, ApkDownloadReceiver.class);
                    done.putExtra("EXT_MODEL", info);
                    sendBroadcast(done);
                }
                stopSelf(startId);
            });
        }).start();
        return START_NOT_STICKY;
    }

    /** Returns null when the download fails. */
    private DownloadInfo download(String url, DownloadInfo request) {
        String pkName = request == null ? null : request.pkName;
        if (TextUtils.isEmpty(pkName)) {
            String name = Uri.parse(url).getLastPathSegment();
            pkName = name == null ? "update" : name.replaceFirst("\\.apk$", "");
        }
        DownloadInfo info = request != null ? request : new DownloadInfo(url, pkName, null, null, 0);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        File file = new File(dir, pkName + ".apk");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 99 / total) : 0;
                    if (request != null && progress != info.progress) {
                        publish(info, progress);
                    }
                }
            }
            info.progress = 100;
            if (request != null) {
                publish(info, 100);
            }
            return info;
        } catch (Exception e) {
            Log.w("ApkDownloadService", e);
            file.delete();
            return null;
        }
    }

    private void publish(DownloadInfo info, int progress) {
        info.progress = progress;
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_INFO, info);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
