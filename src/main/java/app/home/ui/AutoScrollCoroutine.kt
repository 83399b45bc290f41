package app.home.ui

import android.util.Log
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Advances the pager one page every 5 seconds, wrapping from the last page back to the first,
 * until the scope is cancelled.
 */
@OptIn(ExperimentalPagerApi::class)
suspend fun CoroutineScope.AutoScrollCoroutine(
    pagerState: PagerState,
    items: List<*>,
    pageCount: Int
) {
    try {
        do {
            if (!isActive) break // Check if the coroutine is active

            delay(5000)  // Pause for 5 seconds between scrolls

            // A tick is skipped while the user is dragging, and nothing moves when there are fewer
            // than two items.
            if (!pagerState.isScrollInProgress && items.size > 1) {
                // The modulo wraps the index, e.g. with pageCount 3, page 2 goes to (2 + 1) % 3 =
                // 0.
                val currentPage = (pagerState.currentPage + 1) % pageCount
                currentPage.let {
                    if (it < pageCount) { // Ensure next page is within bounds
                        pagerState.animateScrollToPage(it)
                    }
                }
            }
        } while (isActive) // Loop works only if the coroutine is active
    } catch (e: Exception) {
        // Cancelling the scope throws CancellationException out of delay; it is caught here and
        // logged as well.
        Log.e("AP_LOG", "Error during page scroll: ${e.message}", e)
    }

}
