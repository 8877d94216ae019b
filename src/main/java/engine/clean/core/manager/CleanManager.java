package engine.clean.core.manager;

import android.content.Context;

import java.util.List;

import core.clean.junk.CleanerFactory;
import core.clean.junk.callback.CleanCallback;
import core.clean.junk.model.DiskItem;
import engine.clean.core.callback.DiskCallback;

/** Empties the junk folders that the disk scan found, through the junk engine (CleanerHelper). */
public class CleanManager {

    public void clean(Context context, List<DiskItem> items, DiskCallback callback) {
        if (items == null || items.isEmpty()) {
            callback.onDone();
            return;
        }
        CleanerFactory.create().clean(context, items, new CleanCallback() {
            int done;

            @Override
            public void start() {
            }

            @Override
            public void onItemDone(DiskItem item) {
                callback.onItem(item);
                if (++done == items.size()) {
                    callback.onDone();
                }
            }
        });
    }
}
