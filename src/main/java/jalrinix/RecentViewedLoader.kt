/*
 * Requests recently viewed items with arguments 1 and 10 plus the view model's currency, stores
 * each result on the view model and sets its empty, refresh and load-finished flags.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel

class RecentViewedLoader(
    private val viewModel: MyInfoViewModel
) {
    suspend fun load() {
        viewModel.recentViewedUseCase(
            1,
            10,
            viewModel.getCurrency(),
            { viewModel.loadingStateEvent(it) },
            { viewModel.isServerErrorEvent.emit(Unit) }
        ).collect { model ->
            viewModel.apply {
                recentViewedList = null
                recentViewedList = model

                // A null result and an empty list are both treated as empty, and either branch
                // stops the refresh and marks loading finished.
                if (recentViewedList.isNullOrEmpty()) {
                    isEmptyRecentViewedList = true
                    isRefresh = false
                    isLoadFinish = true
                    return@collect
                }

                isEmptyRecentViewedList = false
                isRefresh = false
                isLoadFinish = true
            }
        }
    }
}
