/*
 * Wraps a page scroll as a no-argument action; each invoke launches a fresh coroutine in scope and
 * drops the returned Job, so earlier scrolls are not cancelled.
 */
package search.tab

import app.jalrinix.coupon.ScrollToPageAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

// kind picks which scroll coroutine is launched for the page
internal class PageLaunchAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { ScrollToPageCoroutine(pagerState, page).invoke() }
            else -> scope.launch { ScrollToPageAction(pagerState, page).invoke() }
        }
    }
}
