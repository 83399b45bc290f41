/*
 * Wraps a scroll to a fixed list index as a suspend function of a coroutine scope.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemCoroutine(
    private val listState: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and the jump is made without animation.
        this.listState.scrollToItem(this.index)
    }
}
