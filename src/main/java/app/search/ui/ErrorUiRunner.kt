/*
 * Switches to the main dispatcher and runs clearSearchCoroutine for the view model, suspending
 * until it returns.
 */
package app.search.ui

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ErrorUiRunner(viewModel: NewSearchKeywordViewModel) {
    withContext(Dispatchers.Main) {
        clearSearchCoroutine(viewModel)
    }
}
