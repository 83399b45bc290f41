/*
 * Shows the equipment search results: a full-size column holds either a lazy list of equip items
 * or, when that list is empty, an optional no-data view. The rows come from FilterListHandler, and
 * two handlers sharing one LazyListState drive paging through the view model and send scroll
 * visibility back as events.
 */
package search_list

import androidx.compose.foundation.lazy.LazyListState
import app.compose.module.InfiniteListHandler
import app.compose.module.InfiniteListScrollHandler
import app.search.SearchNoDataCompose
import searchfilter.FilterListHandler
import app.search.ui4.SetVisibleAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

@Composable
fun EquipUI(
    viewModel: RenbeNorViewModel,
    lazyListState: LazyListState,
) {
    (viewModel.uiState.value).apply uiState@{
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The paging and scroll handlers are composed only in this branch, so an empty list
            // fires no page requests and no visibility events.
            if (this@uiState.equipItems.isNotEmpty()) {
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = 10.dp),
                ) {
                    // The handler is invoked with the LazyColumn's scope as its receiver, so the
                    // rows it emits go into this list.
                    FilterListHandler(uiState = this@uiState, viewModel = viewModel).invoke(this)
                }

                // At the end of the list the next page is asked for; checkOffset turns the stored
                // request's offset into the next page.
                InfiniteListHandler(lazyListState) { viewModel.getEquipList() }
                // Shares the list state, so the scroll position shows or hides the scroll-to-top button.
                InfiniteListScrollHandler(lazyListState) { viewModel.setEvent(SetVisibleAction(it)) }
            } else {
                // An empty list with noDataIsVisible false leaves the column blank.
                if (this@uiState.noDataIsVisible)
                    SearchNoDataCompose.SearchNoDataUI()
            }
        }
    }
}
