/*
 * Scrolls the list to the index the view model reports for targetKey and suspends until the
 * animated scroll ends, so it must run in a coroutine.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import kotlinx.coroutines.CoroutineScope

class ScrollToItemEffect(
    private val listState: LazyListState,
    private val viewModel: NewSearchCarViewModel,
    private val targetKey: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val index = viewModel.checkScrollIndex(targetKey)
        listState.animateScrollToItem(index)
    }
}
