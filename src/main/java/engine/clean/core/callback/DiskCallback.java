package engine.clean.core.callback;

import core.clean.junk.model.DiskItem;

/** Told of each junk item as it is emptied, then once when all are done. */
public interface DiskCallback {

    void onItem(DiskItem item);

    void onDone();
}
