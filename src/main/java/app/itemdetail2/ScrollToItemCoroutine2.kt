/*
 * Jumps the list straight to index 19, without animation, when invoked inside a coroutine scope.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class ScrollToItemCoroutine2(
    val listState: LazyListState,
) {
    suspend operator fun CoroutineScope.invoke() {
        listState.scrollToItem(19)
    }
}
