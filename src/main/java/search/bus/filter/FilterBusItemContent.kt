/*
 * Shows the keyword-search section of the bus filter list and turns each user action there into an
 * event on the search view model. It holds the UI state, view model and context given at
 * construction, and each call to invoke draws the section from those fields. Because it is rebuilt
 * in every composition, it always draws the state it was given.
 */
package search.bus.filter

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.filter.SearchFilterKeywordSearchUI
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.FilterType
import app.search.event.UpdateSelectedKeywordValue
import app.search.event.UpdateInputKeywordFilter
import app.search.event.ShowCustomToastEvent
import app.search.event.IsOpenFilterEvent

/**
 * 필터 키워드 검색 항목 내용
 * @param uiState      UI 상태 정보 객체
 * @param viewModel     검색 ViewModel
 * @param context      컨텍스트
 */
class FilterBusItemContent constructor(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel,
    val context: Context
) {
    /**
     * Called from the filter list's LazyColumn item with that item's scope. The body reads only
     * the constructor fields.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The placeholder text is resolved here, inside composition, because stringResource can
        // only be called from a composable.
        val hint = stringResource(id = R.string.bus_filter_input_keyword)
        // The keyword already in the request body and the keyword being typed are kept as separate
        // state values, and each is passed on as its own argument.
        val requestKeyword = uiState.requestBody.keyword
        val inputKeyword = uiState.inputKeyword
        val keywordVisible = uiState.searchKeywordIsVisible
        // Arguments are matched by position. After the visibility flag come four callbacks: the
        // section's open toggle tagged SEARCH_KEYWORD, the typed text, the chosen keyword, and the
        // toast.
        SearchFilterKeywordSearchUI(
            hint,
            requestKeyword,
            inputKeyword,
            keywordVisible,
            { viewModel.setEvent(IsOpenFilterEvent(it, FilterType.SEARCH_KEYWORD)) },
            { viewModel.setEvent(UpdateInputKeywordFilter(it)) },
            { viewModel.setEvent(UpdateSelectedKeywordValue(it)) },
            // A keyword that is not alphanumeric is refused with a toast.
            { viewModel.setEvent(ShowCustomToastEvent(context.getString(2131887553))) }
        )
    }
}
