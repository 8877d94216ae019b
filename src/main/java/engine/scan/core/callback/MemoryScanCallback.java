package engine.scan.core.callback;

import java.util.List;

import core.security.scan.model.CacheItem;

public interface MemoryScanCallback {

    void onScanFinished(List<CacheItem> list);
}
