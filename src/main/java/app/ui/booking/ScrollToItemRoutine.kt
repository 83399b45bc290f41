package app.ui.booking

import androidx.compose.foundation.lazy.LazyListState

/**
 * Animates the list to the given item index.
 */
class ScrollToItemRoutine(private val listState: LazyListState, private val index: Int) {
    suspend fun invoke() {
        // Suspends until the scroll animation finishes or the calling coroutine is cancelled.
        listState.animateScrollToItem(index)
    }
}
