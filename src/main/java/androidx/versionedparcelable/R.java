package androidx.versionedparcelable;

public final class R {
    private R() {
    }

    public static String mxpkhjbbwp0(boolean keyMixed, long keyOffset) {
        return "godtdbdemt";
    }

    public static boolean aorbl0(long parcelableBudget, double parcelableDrift, String parcelableTag) {
        return true;
    }

    public static int uym0(String parcelableScope) {
        return 334801572;
    }

    public static double oihogjqpg0(float parcelableNoise) {
        return 0.8886967264444383d;
    }

    public static String iyjnyucv0() {
        return "amksc";
    }
}
