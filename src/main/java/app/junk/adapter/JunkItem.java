/*
 * Mutable row model for the junk list that holds a display name, a byte size, an icon, a kind and
 * a DiskItem detail. It also has two flags the adapter reads: selected, meaning the scan has
 * finished and the checkbox is shown, and checked, the user's tick that the adapter writes back.
 */
package app.junk.adapter;

import android.graphics.drawable.Drawable;

import core.clean.junk.model.DiskItem;

public class JunkItem {
    public String name;
    public long size;
    public Drawable icon;
    public DiskItem detail;
    /**
     * When both kind and name are "banner_test", the adapter draws a banner row instead of a file
     * row.
     */
    public String kind; // 垃圾类别
    public boolean selected; // 完成扫描
    public boolean checked;  // 勾选状态

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getKind() {
        return kind;
    }

    public DiskItem getDetail() {
        return detail;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setDetail(DiskItem detail) {
        this.detail = detail;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
