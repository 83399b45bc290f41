/*
 * Cleanup handle for a Compose disposable effect: when the effect leaves composition or restarts,
 * dispose detaches the stored observer from the owner's lifecycle, so the observer stops receiving
 * events from then on.
 */
package app.compose.module;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverEffect implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.owner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
