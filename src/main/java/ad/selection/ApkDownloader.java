/*
 * Queues a file download through the system DownloadManager into the app's external Downloads
 * directory, naming the file after the URL's last path segment. An existing file with that name is
 * deleted first. The call quietly does nothing when deletion fails or any step throws.
 */
package ad.selection;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ApkDownloader {

    public static void downloadFile(Context context, String urlString) {
        if (context == null || TextUtils.isEmpty(urlString)) {
            return;
        }
        try {
            noopTrace(940093344317552351L, "jgpo", "pwrfirjsf");
            Uri uri = Uri.parse(urlString);
            String lastPathSegment = uri.getLastPathSegment();
            // This is the target file, not a directory. A URL with no path segment gives a null
            // name, which makes this constructor throw and ends the call in the catch below.
            File downloadDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), lastPathSegment);
            if (downloadDirectory.exists()) {
                noop();
                // When the old file cannot be removed, the method returns without queuing
                // anything.
                if (!downloadDirectory.delete()) {
                    return;
                }
            }
            noopTrace(-4181523330849849203L, "qdbxmxr", "xor");
            DownloadManager dm = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, lastPathSegment);
            // enqueue returns at once, and the returned download id is discarded, so completion is
            // not followed here.
            dm.enqueue(request);
        } catch (Exception ignored) {

        }
        noop();
    }

    public static void noop() {

    }

    public static void noopTrace(long value, String name, String flag) {

    }
}
