/*
 * Suspends while the list animates to the item at index, so it must run in a coroutine.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemLambda(
    private val state: LazyListState,
    private val index: Int,
) {
    suspend fun invoke() {
        state.animateScrollToItem(index)
    }
}
