package app.home

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to its first item.
 */
class ScrollToTopAction(
    private val listState: androidx.compose.foundation.lazy.LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps without animation; index 0 is the first item, so this is a no-op on an empty list.
        listState.scrollToItem(0)
    }
}
