/*
 * Saves and loads whole text files by name in the device's shared public Downloads directory,
 * outside app-private storage. writeFile checks storage permission against the SDK manager's
 * context before touching the disk. readFile checks only that the file exists. Both convert text
 * with the platform default charset, so a string written here reads back unchanged on the same
 * device.
 */
package ad.selection;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.AdSdkManager;

public class DownloadFileStore {

    public DownloadFileStore(Context context) {
    }

    /**
     * Returns true only after the bytes are written; missing permission or any I/O failure yields
     * false. An existing file of that name is overwritten, not appended to.
     */
    public boolean writeFile(String fileName, String fileContents) {
        if (!PermissionUtils2.hasStoragePermission(AdSdkManager.getInstance().getContext())){
            return false;
        }

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        File f = new File(path);
        boolean h = false;
        FileOutputStream fos = null;
        try {
            // Creates the Downloads directory first because FileOutputStream does not create
            // missing parent directories.
            if (!f.exists() && !f.isDirectory()){
                f.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            fos = new FileOutputStream(file);
            fos.write(fileContents.getBytes());
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Also runs after the return inside the try, so the stream is closed on success and on
            // failure alike.
            try {
                if (fos != null) {
                    fos.close();
                    fos = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return h;

    }

    public String readFile(String fileName) {
        //实例化一个ByteArrayOutputStream对象，用来装载字节数组
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        //建立一个字节数组
        byte[] buffer = new byte[1024];
        //每次读取的字节长度
        int len;
        //一个InputStream对象
        FileInputStream fin = null;

        File src = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                fileName);
        // A missing file gives null, while an existing empty file gives an empty string, so
        // callers can tell the two apart.
        if (!src.exists()) {
            return null;
        }
        try {
            fin = new FileInputStream(src);

            //循环读取流
            while ((len = fin.read(buffer)) != -1) {
                bas.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            // If reading fails partway, the exception is only logged, and the bytes read so far
            // are still decoded and returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fin != null) {
                    fin.close();
                    fin = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new String(bas.toByteArray());
    }

}
