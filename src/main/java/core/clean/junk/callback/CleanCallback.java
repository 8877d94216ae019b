package core.clean.junk.callback;

import core.clean.junk.model.DiskItem;

public interface CleanCallback {

    void start();

    void onItemDone(DiskItem item);
}
