/*
 * Draws the truck search results from the view model's state. When there are items, it shows a
 * lazy list and attaches paging and scroll handlers. Otherwise, it shows the no-data view only
 * when the state flag allows it.
 */
package search.truck.list

import app.compose.module.InfiniteListHandler
import app.compose.module.InfiniteListScrollHandler
import app.event.CalnoToUiState
import app.event.ScrollTopIsVisibleEvent
import app.event.SetRequestBody
import app.search.SearchNoDataCompose
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import calnoto.TruckListLambda

@Composable
fun TruckUI (viewModel: CalnoToViewModel, lazyListState: LazyListState) {

    val uiState = viewModel.uiState.value

    // This assumes the state is a CalnoToUiState; any other type throws ClassCastException.
    val uiData = uiState as CalnoToUiState

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The paging and scroll handlers are attached only while items exist, so an empty result
        // never requests another page.
        if (uiData.truckItems.isNotEmpty()) {
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 10.dp),
                content = { TruckListLambda(filterState = uiData, viewModel = viewModel).invoke(this) }
            )

            // At the end of the list the stored request body is sent again; checkOffset turns its
            // offset into the next page.
            InfiniteListHandler(lazyListState) { viewModel.setEvent(SetRequestBody(viewModel.uiState.value.requestBody)) }
            // Whatever value the scroll handler yields is wrapped in a ScrollTopIsVisibleEvent for
            // the view model.
            InfiniteListScrollHandler(lazyListState) { viewModel.setEvent(ScrollTopIsVisibleEvent(it)) }
        } else {
            // An empty list with noDataIsVisible false leaves the column blank.
            if (uiData.noDataIsVisible) {
                SearchNoDataCompose.SearchNoDataUI()
            }
        }
    }
}
