/*
 * Plain data holder of four public text fields, with no logic.
 */
package app.model;

public class BannerItem {
    public String title;

    public String subTitle;

    public String icon;

    public String url;

}
