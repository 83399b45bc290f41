package search.tab

import y7.B_2

/**
 * Jumps the pager straight to page without waiting for the caller.
 */
internal class ScrollToPageCoroutine(
    private val pagerState: B_2,
    private val page: Int,
) {
    suspend operator fun invoke() {
        // Suspends until the scroll completes.
        pagerState.scrollToPage(page)
    }
}
