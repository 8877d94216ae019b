package ads.api;

import androidx.annotation.NonNull;

import app.ad.listener.AdResultListener;

public interface AdManagerCallback {

    /**
     * Receives a non-null listener once the manager is ready.
     */
    void onManagerReady(@NonNull AdResultListener listener);
}
