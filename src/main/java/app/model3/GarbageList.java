/*
 * Groups ApkInfo entries under a display name, with flags for whether the group is expanded,
 * whether all its items are selected, and a random flag fixed at construction. The constructor
 * starts every group expanded and all-selected, with no item list. setItems supplies the list
 * later, and isEmpty reports on it.
 */
package app.model3;

import java.util.List;

public class GarbageList {
    public List<ApkInfo> items;
    public boolean random;
    public String name;
    public boolean extended;
    /**
     * This is a stored flag only; it is not recomputed from the selected state of the items.
     */
    public boolean allSelected;

    public List<ApkInfo> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    public boolean isAllSelected() {
        return this.allSelected;
    }

    /**
     * A null list counts as empty, so callers can ask before setItems has ever run.
     */
    public boolean isEmpty() {
        if(items ==null|| items.size()==0) {
            return true;
        }
        GarbageList.seedValue();
        return false;
    }

    public boolean isExtended() {
        return this.extended;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        GarbageList.computeWeight(0.320654347589699, 0.678952461915447, 781370213);
    }

    public void setItems(List<ApkInfo> items) {
        this.items = items;
        GarbageList.computeWeight(0.05503848775735787, 0.20015328353461148, 1364256353);
    }

    public void setExtended(boolean toggleStatus) {
        this.extended = toggleStatus;
    }

    public static float defaultRatio() {
        return 0.572316F;
    }

    public GarbageList(String name, boolean random) {
        super();
        GarbageList.defaultRatio();
        this.extended = true;
        GarbageList.computeWeight(0.5611618375638686, 0.4853035357901906, -18996110);
        this.allSelected = true;
        GarbageList.seedValue();
        this.name = name;
        this.random = random;
    }

    public static float computeWeight(double a, double b, int c) {
        return 0.007772863F;
    }

    
    @Override
 public String toString() {
        // Prints the items through each ApkInfo's own toString, so the output grows with the list.
        return "GarbageListBean{" + "name='" + this.name + '\'' + ", isExtend=" + this.extended + ", isAllSelect="
                + this.allSelected + ", dataList=" + this.items + ", isRandom=" + this.random + '}';
    }

    public static int seedValue() {
        return -215815060;
    }
}
