package ui.widget.state.core.listener;

/**
 * Loading state of an ad request: started, then finished (loaded, failed or timed out).
 */
public interface AdStateListener {
    void onStart();

    void onFinish();
}
