package core.clean.junk.model;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Junk found for one package: its cache folders and the bytes they hold. The key is the package
 * name.
 */
public class DiskItem {

    public final String key;
    public String name;
    public Drawable icon;
    public long size;
    public final List<File> files = new ArrayList<>();

    public DiskItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getPackageName() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    /** The first folder found, or null when the item holds none. */
    public String getPath() {
        return files.isEmpty() ? null : files.get(0).getAbsolutePath();
    }

    public void addFile(File file, long bytes) {
        files.add(file);
        size += bytes;
    }

    /** Drops folders that are gone since the scan and recounts the size of the rest. */
    public void prepare() {
        long total = 0;
        for (int i = files.size() - 1; i >= 0; i--) {
            if (files.get(i).exists()) {
                total += sizeOf(files.get(i));
            } else {
                files.remove(i);
            }
        }
        size = total;
    }

    public static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
