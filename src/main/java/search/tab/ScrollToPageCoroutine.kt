/*
 * Suspends until pagerState jumps straight to page, without animating, through scrollToPage.
 */
package search.tab

import androidx.compose.foundation.pager.PagerState

internal class ScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(page)
    }
}
