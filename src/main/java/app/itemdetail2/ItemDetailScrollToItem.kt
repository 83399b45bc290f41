/*
 * Suspends while the list animates to the given item index.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListState

suspend fun ItemDetailScrollToItem(
    listState: LazyListState,
    index: Int
) {
    listState.animateScrollToItem(index)
}
