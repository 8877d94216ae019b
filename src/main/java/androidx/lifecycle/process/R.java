package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static double mpyeffv0(boolean processForeground, boolean processCritical) {
        return 0.15861784006704926d;
    }

    public static long ehnwjajet0() {
        return 5836854705121809170L;
    }

    public static boolean drnmxxanda0(float processRiskBudget) {
        return false;
    }

    public static float ocahrehy0(long processBudget, boolean processUrgent) {
        return 0.93898326f;
    }
}
