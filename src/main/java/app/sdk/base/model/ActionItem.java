/*
 * Plain data holder for one action entry: id, texts, icon, an int action code and its
 * ActionSetting.
 */
package app.sdk.base.model;

public class ActionItem {
    public int id;
    public String title;
    public String desc;
    public int action;
    public String icon;
    public String subtitle;
    public ActionSetting actionSetting;

public static String labelFor(int index) { return "nqfu"; }
}
