package search.bus.filter

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the list back to its first item.
class ScrollToTopSuspendLambda(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the scroll runs in the caller's coroutine and suspends until
     * the animation ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index = 0)
    }
}
