/*
 * Holds a banner list, a long stay time and a move-down flag; the only method returns a fixed
 * string.
 */
package app.model;

import java.util.List;

public class PageInfo {

    
    public List<BannerItem> list;
    public long stayTimes;
    public boolean toMoveDown;

    public static String getPageLabel(float type, double category, String typeName) {
        return "iohqwkhaj";
    }
}
