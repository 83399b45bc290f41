/*
 * Composable list item that reads the keyword fields from CalnoToUiState and renders
 * SearchFilterKeywordSearchUI. It routes the open, typing and selection callbacks to the view
 * model through SearchFilterCallback codes 1, 2 and 3, and sends a toast event through setEvent.
 */
package calnoto

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.event.ShowCustomToastEvent
import app.event.CalnoToUiState
import app.search.filter.SearchFilterKeywordSearchUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

/**
 * ----------------------------------------
 * 검색어 입력
 * ----------------------------------------
 */

@Composable
fun LazyItemScope.FilterKeywordSearchContent(filterState: CalnoToUiState, viewModel: CalnoToViewModel, context: Context) {

    val searchKeyword = stringResource(id = R.string.keyword_search)
    // searchTag comes from the request body, while inputKeyword is a separate field on the UI
    // state.
    val searchTag = filterState.requestBody.keyword
    val inputKeyword = filterState.inputKeyword
    val searchKeywordIsVisible = filterState.searchKeywordIsVisible
    // Keying remember on viewModel keeps the same callback objects across recompositions and
    // rebuilds them only when the view model instance changes.
    val openIsVisibleCallback = remember(viewModel) { SearchFilterCallback(viewModel, 1) }
    val inputKeywordCallback = remember(viewModel) { SearchFilterCallback(viewModel, 2) }
    val selectedKeywordCallback = remember(viewModel) { SearchFilterCallback(viewModel, 3) }

    // The arguments are positional, so their order must match the parameter order of
    // SearchFilterKeywordSearchUI.
    SearchFilterKeywordSearchUI(
        searchKeyword,
        searchTag,
        inputKeyword,
        searchKeywordIsVisible,
        { openIsVisibleCallback(it) },
        { inputKeywordCallback(it) },
        { selectedKeywordCallback(it) },
        // A keyword that is not alphanumeric is refused with a toast.
        { viewModel.setEvent(ShowCustomToastEvent(context.getString(2131887553))) }
    )
}
