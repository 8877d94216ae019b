package androidx.print;

public final class R {
    private R() {
    }

    public static int jcwxpicg0(boolean printStrict) {
        return -1016896490;
    }

    public static int ajplnslh0(String printReason, long printBudgetMs, double printForce) {
        return 1688921002;
    }

    public static String dmlf0(boolean printColor, String printPaper, String printRange) {
        return "qgtisjdvcp";
    }

    public static float pjyl0() {
        return 0.5499969f;
    }

    public static float ejgguq0(boolean printFitWidth) {
        return 0.40586138f;
    }
}
