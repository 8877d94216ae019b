package ralvavel.dinxeuttl3.unayoi0.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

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
 * Downloads the update package given under the "appurl" extra into Download/&lt;name&gt;.apk and
 * hands it to ApkDownloadReceiver (extra "EXT_MODEL"), which installs it.
 */
public class ApkDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("appurl");
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            DownloadInfo info = download(url);
            AsyncExecutor.runOnMainThread(() -> {
                if (info != null) {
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
    public static DownloadInfo download(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        String pkName = name == null ? "update" : name.replaceFirst("\\.apk$", "");
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(new File(dir, pkName + ".apk"))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new DownloadInfo(url, pkName, null, null, 100);
        } catch (Exception e) {
            Log.w("ApkDownloadService", e);
            return null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
