/*
 * Jumps the list to its last item without animation.
 */
package app.search.ui2

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLastItemAction(items: List<Any>,
                                   lazyListState: LazyListState
) {
    // The call is skipped for an empty list, where lastIndex is -1.
    if (items.isNotEmpty()) {
        lazyListState.scrollToItem(items.lastIndex)
    }
}
