/*
 * Suspend lambda that animates the given lazy list back to item 0, returning once the scroll
 * animation ends.
 */
package app.detail.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToTopCoroutine(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
