/*
 * Bridges the composition's lifecycle owner to resume and pause callbacks, with one observer
 * registered per owner.
 */
package app.compose.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Calls onResume on ON_RESUME and onPause on ON_PAUSE of the current
 * lifecycle owner; the observer is removed when the effect leaves the composition.
 */
@Composable
fun ObserveLifecycleEffect(onResume: () -> Unit, onPause: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holding the latest lambdas lets the observer, built once per owner, call new callbacks
    // without registering again.
    val currentOnResume = rememberUpdatedState(onResume)
    val currentOnPause = rememberUpdatedState(onPause)
    // Keyed on the owner: a new owner disposes the old observer before a fresh one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnResume.value()
                Lifecycle.Event.ON_PAUSE -> currentOnPause.value()
                else -> Unit
            }
        }
        // Adding to a lifecycle that is already resumed replays ON_RESUME, so onResume runs at
        // once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
