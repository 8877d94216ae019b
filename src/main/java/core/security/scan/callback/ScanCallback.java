package core.security.scan.callback;

import java.util.List;

import core.security.scan.model.CacheItem;

public interface ScanCallback {

    void onScanned(long usageTime, List<CacheItem> dangerList);
}
