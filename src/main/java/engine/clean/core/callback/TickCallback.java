package engine.clean.core.callback;

/** Told once when a timed clean step is over, with the time it took. */
public interface TickCallback {

    void onTick(long ms);
}
