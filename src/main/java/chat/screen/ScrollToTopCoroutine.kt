/*
 * Jumps a lazy list instantly to its first item, offset zero.
 */
package chat.screen

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToTop() {
    scrollToItem(index = 0, scrollOffset = 0)
}
