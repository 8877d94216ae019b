package androidx.room.rxjava2;

public final class R {
    private R() {
    }

    public static float ugmn0(boolean rxErrorStrict, double rxConcurrencyWeight, int rxBufferSize) {
        return 0.7565152f;
    }

    public static String vnytlqiflp0(double rxLatencyBudget, int rxSourceId) {
        return "kwumlojd";
    }

    public static double bjld0(long rxSeed, float rxDampening) {
        return 0.022468773928159602d;
    }
}
