package idling

import store.ConversationStore

internal suspend fun <STATE : Any, SIDE_EFFECT : Any> ConversationStore.withIdling(
    enableIdling: Boolean,
    function: suspend ConversationStore.() -> Unit
) {
    // Keep the idling registry busy while the block runs
    if (enableIdling) this.settings.idlingRegistry.increment()

    this.function()

    // If the block throws, this decrement is skipped and the registry stays busy; only pairs with
    // the increment when idling is enabled.
    if (enableIdling) this.settings.idlingRegistry.decrement()
}
