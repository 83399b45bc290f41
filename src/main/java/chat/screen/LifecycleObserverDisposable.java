/*
 * Cleanup handle for a Compose DisposableEffect. It holds a lifecycle owner and an observer, and
 * dispose removes that observer from the owner's lifecycle.
 */
package chat.screen;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver lifecycleObserver;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleEventObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Uses the owner's lifecycle as it is at dispose time, so the observer must have been
        // added to that same lifecycle.
        this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
    }
}
