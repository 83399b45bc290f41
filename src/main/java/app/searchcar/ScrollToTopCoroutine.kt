/*
 * Animates the list back to its first item, suspending until the scroll finishes.
 */
package app.searchcar

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopCoroutine(private val listState: LazyListState) {
    suspend fun run() {
        listState.animateScrollToItem(0)
    }
}
