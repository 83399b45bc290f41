/*
 * A disposal handle that detaches a lifecycle observer from a back-stack entry's lifecycle when
 * its composable effect leaves composition, so the observer no longer receives that entry's
 * events.
 */
package app.nav.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;

import w2.NavBackStackEntry;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final NavBackStackEntry entry;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(NavBackStackEntry navBackStackEntry, LifecycleEventObserver lifecycleEventObserver) {
        this.entry = navBackStackEntry;
        this.observer = lifecycleEventObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        this.entry.getLifecycle().removeObserver(this.observer);
    }
}
