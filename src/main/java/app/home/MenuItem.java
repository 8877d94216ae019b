/*
 * Mutable menu entry whose key is what UserCenterViewModel uses to detect duplicates and to reject
 * entries.
 */
package app.home;

public class MenuItem {

    public String title;
    public String key;
    public int iconRes;
    public String subtitle;

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }
}
