/*
 * Animates the list to the index fixed at construction; the passed scope is not used.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemLambda2(private val listState: LazyListState, private val index: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}
