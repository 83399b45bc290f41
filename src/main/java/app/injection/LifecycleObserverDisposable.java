/*
 * Compose cleanup handle for a LifecycleOwner and an observer. dispose() removes the observer from
 * the owner's Lifecycle, so it gets no events after the effect ends.
 */
package app.injection;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // The Lifecycle is looked up at dispose time, from the stored owner.
        owner.getLifecycle().removeObserver(observer);
    }
}
