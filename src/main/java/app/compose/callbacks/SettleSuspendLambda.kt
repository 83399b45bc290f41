/*
 * Suspends the calling coroutine until the state finishes settling from the given velocity, and
 * the scope argument is not used.
 */
package app.compose.callbacks

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope

/** 让 [state] 按给定速度 settle 的挂起块. */
class SettleSuspendLambda(
    val state: AnchoredDraggableState<*>,
    val velocity: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.settle(velocity)
    }
}
