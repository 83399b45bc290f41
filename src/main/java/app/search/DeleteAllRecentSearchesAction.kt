/*
 * Calls the delete-all-recent-searches use case with the current user id value and logs its result
 * with the tag AP_LOG.
 */
package app.search

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import util.DebugLogger

class DeleteAllRecentSearchesAction(private val viewModel: NewSearchViewModel) {
    suspend operator fun invoke() {
        DebugLogger.log(viewModel.deleteAllRecentlySearchItemUseCase(viewModel.userId.value), "deleteAllRecentlySearchItem response = ", "AP_LOG")
    }
}
