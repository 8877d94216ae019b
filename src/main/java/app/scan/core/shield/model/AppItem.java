package app.scan.core.shield.model;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One user app in the uninstall list. */
public class AppItem implements MultiItemEntity {

    public String packageName;
    public String label;
    public Drawable icon;
    public long size;
    public boolean selected;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
