/*
 * Holds one mutable, app-wide text value that any caller may read or replace.
 */
package app.common;

public class AppConstants {

    public static String text = "";
}
