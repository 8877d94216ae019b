/*
 * Process-wide mutable scan state kept in static fields. When the class loads, enabled and
 * selectMode start false and currentIndex starts at -1.
 */
package app.scan;

public class ScanState {
    public static boolean enabled;
    public static boolean selectMode;
    public static int currentIndex;

    static {
        ScanState.lookupTag();
        ScanState.selectMode = false;
        ScanState.currentIndex = -1;
    }

    public static String lookupTag() {
        return "ijjfcymbi";
    }

    public ScanState() {
    }
}
