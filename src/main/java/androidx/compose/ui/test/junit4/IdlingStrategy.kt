package androidx.compose.ui.test.junit4

/** Interface for different ways to synchronize with Compose. */
internal interface IdlingStrategy {
    /** For strategies that support it, we always try to synchronize on the UI thread */
    val canSynchronizeOnUiThread: Boolean

    /** Executes the given block on the UI thread when in a suitable state */
    fun <R> withStrategy(block: () -> R): R

    /** Invokes all frames and pending tasks, or decreases manual time */
    fun runUntilIdle()

    /** Waits for the application to go idle (executed off of the UI thread) */
    suspend fun awaitIdle()
}
