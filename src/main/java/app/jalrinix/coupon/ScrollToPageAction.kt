/*
 * Suspends while the pager animates to the given page, so it must be called from a coroutine.
 */
package app.jalrinix.coupon

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToPage(pagerState:PagerState,page: Int) {
    pagerState.animateScrollToPage(page)
}
