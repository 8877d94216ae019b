package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static int qfuuvknj0() {
        return 889259251;
    }

    public static double pobqmqvfhj0(long liveDataBudget, boolean liveDataSticky, double liveDataVariance, long liveDataWindowMs) {
        return 0.27278845805056506d;
    }

    public static long xxfi0(String liveDataOwner) {
        return 3680765522658455254L;
    }
}
