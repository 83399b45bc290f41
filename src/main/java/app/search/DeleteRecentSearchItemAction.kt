/*
 * Passes the item given at construction to the view model's single-item recent-search delete use
 * case and logs its result with the tag AP_LOG.
 */
package app.search

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.search.tab.RecentlySearchItem
import util.DebugLogger

class DeleteRecentSearchItemAction(private val viewModel: NewSearchViewModel, private val item: RecentlySearchItem) {
    suspend operator fun invoke() {
        DebugLogger.log(viewModel.deleteRecentlySearchItemUseCase(item), "deleteRecentlySearchItem ss = ", "AP_LOG")
    }
}
