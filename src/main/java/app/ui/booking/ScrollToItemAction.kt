/*
 * Animates a LazyListState to the given item index; call it from a coroutine.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToItemAction(listState : LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
