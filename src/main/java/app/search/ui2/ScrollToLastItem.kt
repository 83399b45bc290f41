package app.search.ui2

import androidx.compose.foundation.lazy.LazyListState

/**
 * This is LazyListState function
 * It scrolls to the last item of the list
 */
internal suspend fun LazyListState.scrollToLastItem(items:List<Any>) {
    // scrollToItem with lastIndex of an empty list would get -1, so empty lists are skipped.
    if(items.isNotEmpty()) {
        scrollToItem(items.lastIndex)
    }
}
