package core.clean.junk.callback;

import core.clean.junk.model.DiskItem;

/** The default rule of a scan: only items that hold bytes are reported. */
public class ScanFilters {

    public static boolean accept(ScanCallback callback, DiskItem item) {
        return item != null && item.getSize() > 0;
    }
}
