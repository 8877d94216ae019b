package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static int xcsocgu0(long broadcastSeed, int broadcastWindow) {
        return 1947314502;
    }
}
