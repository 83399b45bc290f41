/*
 * Watches a lazy list's layout through snapshot state and fires callbacks when the end nears or
 * the first item scrolls away.
 */
package app.compose.module

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

/**
 * Calls onLoadMore whenever the last visible item comes within `buffer` items of the end of the list
 * (the body of ListScrollFunction case 0; InfiniteListHandlerFunction restarts it).
 */
@Composable
fun InfiniteListHandler(listState: LazyListState, buffer: Int = 5, onLoadMore: () -> Unit) {
    val loadMore = remember(listState, buffer) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1 > layoutInfo.totalItemsCount - buffer
        }
    }
    LaunchedEffect(loadMore) {
        // snapshotFlow emits only changed values, so onLoadMore runs once per false-to-true flip,
        // not on every frame.
        snapshotFlow { loadMore.value }.filter { it }.collect { onLoadMore() }
    }
}

/** Reports whether the list has scrolled past its first item, which shows the scroll-to-top control. */
@Composable
fun InfiniteListScrollHandler(listState: LazyListState, onScroll: (Boolean) -> Unit) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { onScroll(it > 0) }
    }
}
