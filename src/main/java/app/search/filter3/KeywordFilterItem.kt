/*
 * Renders the keyword filter of the car search as a lazy list item. It combines the current
 * keyword, the view model's reset flag and the expanded state. There are three remembered
 * callbacks. The expand action receives the shared expanded state, the update action writes
 * through the view model, and the third is an EventDispatcher of kind 0.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.search.filter.SearchFilterKeywordUI
import app.searchcar.FilterUpdateAction
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the keyword filter of the car search.
 */
class KeywordFilterItem(
    val filter: FilterCarRequest,
    val viewModel: NewSearchCarViewModel,
    val scope: CoroutineScope,
    val navigator: LazyListState,
    val context: Context,
    val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val title = stringResource(R.string.keyWord_text)
        val keyword = filter.keyword
        // Reading resetFlag.value during composition recomposes this item whenever the flag
        // changes.
        val resetTrigger = viewModel.resetFlag.value
        val expanded = expandedState.value
        // Keys are scope, list state and view model; 7 is passed as given.
        val onFilterEvent = remember(scope, navigator, viewModel) {
            FilterExpandAction(
                expandedState,
                scope,
                navigator,
                viewModel,
                7
            )
        }
        val onFilterRefresh = remember(viewModel) {
            FilterUpdateAction(viewModel, 7)
        }
        val onResetTriggerChange = remember(context, viewModel) {
            // Kind 0 resolves the permission-granted text from this context and shows it as a
            // toast through the view model when the UI calls it.
            EventDispatcher(0, viewModel, context)
        }
        SearchFilterKeywordUI(
            title,
            keyword,
            resetTrigger,
            expanded,
            onFilterEvent,
            onFilterRefresh,
            onResetTriggerChange
        )
    }
}
