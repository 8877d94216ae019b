package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static boolean fkseblivtg0(int savedStateVersion, boolean savedStateDelta) {
        return true;
    }

    public static double tlngdg0(String savedStateLabel, int savedStateBundleMask) {
        return 0.8399889145772125d;
    }

    public static double tivhim0() {
        return 0.28367908810687936d;
    }
}
