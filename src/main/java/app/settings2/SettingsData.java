/*
 * Holds a title, a code and an extra string as public fields.
 */
package app.settings2;

public class SettingsData {
    public String title;
    public String code;
    public String extra;
}
