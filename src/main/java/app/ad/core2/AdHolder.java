/*
 * Holds one shared, mutable ad event listener in a public static field.
 */
package app.ad.core2;

public class AdHolder {

    public static AdEventListener adListener;

}
