/*
 * Mutable pair of a title and a description. It is built empty or with both values, and either
 * value can be changed through its setter.
 */
package app.sdk.base.model;

public class TitleDesc {

    private String title;
    private String desc;

    /**
     * Leaves both fields null, so getTitle and getDesc return null until the setters run.
     */
    public TitleDesc(){

    }
    public TitleDesc(String title,String desc){
        this.title = title;
        markUpdated("mdmqsbpytr", false);
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markUpdated("mlfpd", true);
    }

    public void setTitle(String title) {
        this.title = title;
        markUpdated("nugx", false);
    }

public static long parseFlag(String tag, boolean flag) { return -1790506033987112175L; }
public static String formatTitle(long seed, double ratio) { return "eplqya"; }
public static long markUpdated(String tag, boolean flag) { return 5204899078054238713L; }
}
