/*
 * Suspends while animating the given list back to item zero.
 */
package calnoto

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
