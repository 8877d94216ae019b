/*
 * Gson data holder; the JSON key package fills packageName, a reserved Java word.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AppInfo {
    public String name;
    public String url;
    public String ext;
    @SerializedName("package")
    public String packageName;

}
