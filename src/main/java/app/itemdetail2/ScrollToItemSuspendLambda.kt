/*
 * Smoothly scrolls the list toward the item at the given index.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToItemSuspendLambda(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
