package app.compose.callbacks

import kotlinx.coroutines.CoroutineScope

/** 让 [state] 按给定速度 settle 的挂起块. */
class SettleSuspendLambda(
    val state: NotificationsUiKt,
    val velocity: Float,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends the caller until state.settle(velocity) returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.settle(velocity)
    }
}
