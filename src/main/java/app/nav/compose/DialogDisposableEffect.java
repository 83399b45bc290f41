/*
 * Runs when a dialog's disposable effect leaves composition: it tells the dialog navigator that
 * the entry's transition is complete and then removes the entry from the shared tracking
 * collection.
 */
package app.nav.compose;

import androidx.compose.runtime.DisposableEffectResult;

import app.compose.snapshot.ItemActionCallbacks;
import w2.NavBackStackEntry;

public final class DialogDisposableEffect implements DisposableEffectResult {
    public final DialogState navigator;
    public final NavBackStackEntry entry;
    public final ItemActionCallbacks entries;

    public DialogDisposableEffect(DialogState dialogState, NavBackStackEntry navBackStackEntry, ItemActionCallbacks itemActionCallbacks) {
        this.navigator = dialogState;
        this.entry = navBackStackEntry;
        this.entries = itemActionCallbacks;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        this.navigator.onTransitionComplete$navigation_compose_release(this.entry);
        // Removal comes after the completion call, so the entry is still tracked while the
        // navigator handles it.
        this.entries.remove(this.entry);
    }
}
