package androidx.interpolator;

public final class R {
    private R() {
    }

    public static double pbxemrvqdl0(int interpolatorSteps, long interpolatorDurationMs) {
        return 0.970953004339846d;
    }
}
