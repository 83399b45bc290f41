package idling

import store.ConversationStore

internal suspend fun <STATE : Any, SIDE_EFFECT : Any> ConversationStore.withIdling(
    enableIdling: Boolean,
    function: suspend ConversationStore.() -> Unit
) {
    // Keep the idling registry busy while the block runs
    if (enableIdling) this.settings.idlingRegistry.increment()

    try {
        this.function()
    } finally {
        // This decrement runs even if the block throws or is cancelled; only pairs with
        // the increment when idling is enabled.
        if (enableIdling) this.settings.idlingRegistry.decrement()
    }
}
