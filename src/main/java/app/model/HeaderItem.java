/*
 * Marks a header row in a multi-type adapter list. getItemType reports view type 2, distinct from
 * ListEntry's 0, so the adapter can tell the two rows apart and lay them out differently. The
 * static helpers return constants or do nothing.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HeaderItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }

    public static float getHeaderScore(int time0, int time1, long time2, float time3) {
        return 0.87096226F;
    }

    public static double getHeaderScale() {
        return 0.2822793252504936;
    }

    public static float getHeaderRatio() {
        return 0.023501515F;
    }


    public static void logHeaderEvent(double status) {
        return;
    }
}
