package app.compose.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在给定作用域中启动 [SettleSuspendLambda]. */
class LaunchSettleSuspendLambda(
    val state: NotificationsUiKt,
) : suspend (CoroutineScope, Float) -> Unit {

    /**
     * Returns as soon as the job is launched, while settling continues as a child of owner.
     */
    override suspend fun invoke(owner: CoroutineScope, velocity: Float) {
        owner.launch(block = SettleSuspendLambda(state, velocity))
    }
}
