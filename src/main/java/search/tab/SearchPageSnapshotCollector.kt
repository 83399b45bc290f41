/*
 * Feeds each change of the pager's current page, through snapshotFlow, to a
 * KeywordCategoryCollector built from this class's four values.
 */
package search.tab

import androidx.compose.runtime.snapshotFlow
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import kotlinx.coroutines.CoroutineScope
import com.google.accompanist.pager.PagerState

internal class SearchPageSnapshotCollector(
    private val pagerState: PagerState,
    private val onPageChange: () -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: NewSearchViewModel,
) {
    suspend operator fun invoke() {
        // snapshotFlow skips equal consecutive pages, and collect does not return until the
        // calling coroutine is cancelled.
        snapshotFlow { pagerState.currentPage }
            .collect(KeywordCategoryCollector(onPageChange, scope, pagerState, viewModel))
    }
}
