/*
 * Runs the scroll inside the supplied coroutine scope because animateScrollToItem suspends and a
 * click callback cannot. Cancelling that scope stops the animation.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the list back to the first item.
internal class SearchLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            listState.animateScrollToItem(0)
        }
    }
}
