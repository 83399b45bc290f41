/*
 * Animates a LazyListState back to its first item with zero offset, from a coroutine.
 */
package searchfilter

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopAction(private val listState: LazyListState) {

   /**
    * Initiates the scroll-to-top action.
    */
   suspend operator fun invoke() {
      listState.animateScrollToItem(
         index = 0,
         scrollOffset = 0
      )
   }
}
