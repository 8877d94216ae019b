package androidx.documentfile;

public final class R {
    private R() {
    }

    public static boolean yclqacek0(double documentWeight, String documentId, boolean documentSync, float documentPriority) {
        return true;
    }

    public static float ptdfeqmnlp0(String documentSource, float documentGain, double documentOffset) {
        return 0.4974944f;
    }
}
