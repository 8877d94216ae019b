/*
 * Wraps a ListEntry together with a separate string type, so a list can carry a tag beside each
 * row's data. The static helpers return constants or do nothing.
 */
package app.model;

public class ListItem {

    public String type;
    public ListEntry data;

    public static double getItemRatio(float value, int status) {
      return 0.810904821868837;
    }

    public static long getItemSeed() {
      return -2251176561076691334L;
    }

    public static String getItemLabel(float value, long status, String random, String randomWeather) {
      return "ncnfuskyxu";
    }

    public static long getItemId(long random) {
      return 2829339320592631742L;
    }

    /**
     * The body is empty, so no item is changed.
     */
    public static void refreshItem() {
        return;
    }
}
