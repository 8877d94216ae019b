package core.clean.junk.callback;

import java.io.File;
import java.util.List;

import core.clean.junk.model.DiskItem;

public interface ScanCallback {

    void onItem(DiskItem item);

    void onScanned(List<DiskItem> batch);

    default boolean filter(DiskItem item) {
        return ScanFilters.accept(this, item);
    }

    void onFileScanned(DiskItem item, File file, long size);
}
