/*
 * Lifecycle observer for feed ads: when its owner reaches ON_DESTROY, it unregisters itself and
 * destroys the FeedAd held in the public loader field. That field must be set before that event
 * arrives.
 */
package app.feature.ad.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.api.FeedAd;

public class AdDestroyObserver implements LifecycleEventObserver {
    public FeedAd loader;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            loader.destroy();
        }
    }
}
