/*
 * Bundles an int resource with two strings that are set through the constructor.
 */
package app.model;

public class ResourceEntry {
    public int res;
    public String title;
    public String content;

    /**
     * Stores resource in res, name in title and url in content, so the field names differ from the
     * parameter names.
     */
    public ResourceEntry(int resource, String name, String url) {
        getResourceRatio();
        this.res = resource;
        this.title = name;
        this.content = url;

    }

    public static double getResourceRatio() {
        return 0.3111628794685939;
    }
}
