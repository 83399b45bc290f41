/*
 * Starts settling an anchored draggable state in the given scope without waiting for it to finish.
 */
package app.compose.callbacks

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在给定作用域中启动 [SettleSuspendLambda]. */
class LaunchSettleSuspendLambda(
    val state: AnchoredDraggableState<*>,
) : suspend (CoroutineScope, Float) -> Unit {

    /**
     * Returns as soon as the child coroutine is launched.
     */
    override suspend fun invoke(owner: CoroutineScope, velocity: Float) {
        owner.launch(block = SettleSuspendLambda(state, velocity))
    }
}
