package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static double hygafhurwr0(long cursorBudget, float cursorPriority) {
        return 0.8308839987003392d;
    }

    public static String tuxrdvno0(float cursorBase, int cursorPhase, double cursorError, boolean cursorMirror) {
        return "fscjccim";
    }

    public static long mdjum0(long cursorRaw) {
        return 7670239948600949556L;
    }

    public static float ksgrearkqb0() {
        return 0.10001153f;
    }
}
