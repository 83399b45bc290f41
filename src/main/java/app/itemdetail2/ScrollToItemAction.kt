/*
 * Suspending function object that, when run in a coroutine, animates listState to the item at
 * index.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemAction(
    val listState: LazyListState,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}
