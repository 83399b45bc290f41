/*
 * Connects the keyword section of the filter panel to the view model. It shows the applied keyword
 * from the request body alongside the text being typed and the section's visibility flag. Three
 * callbacks go through `RenbeNorEventHandler` with codes 21, 22 and 23, and a fourth raises a
 * toast.
 */
package searchfilter

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import app.search.filter.SearchFilterKeywordSearchUI
import app.search.ui4.RenbeNorUiState
import app.search.ui4.ShowCustomToastEvent
import app.ui.state.RenbeNorEventHandler

@Composable
fun KeywordFilterItem(
    uiState: RenbeNorUiState,
    viewModel: RenbeNorViewModel,
    context: Context,
) {
    val searchPlaceTitle = stringResource(R.string.filter_sub_search_keyword_title)
    // The applied keyword in the request body is kept apart from `inputKeyword`, which holds the
    // text still being edited.
    val searchKeyword = uiState.requestBody.keyword

    val inputSearchKeyword = uiState.inputKeyword
    val isKeywordVisible = uiState.searchKeywordIsVisible

    SearchFilterKeywordSearchUI(
        searchPlaceTitle,
        searchKeyword,
        inputSearchKeyword,
        isKeywordVisible,
        { RenbeNorEventHandler(viewModel, 21)(it) },
        { RenbeNorEventHandler(viewModel, 22)(it) },
        { RenbeNorEventHandler(viewModel, 23)(it) },
        // A keyword that is not alphanumeric is refused with a toast, as for trucks.
        { viewModel.setEvent(ShowCustomToastEvent(context.getString(2131887553))) }
    )
}
