/*
 * Shows bus search results from the view model's uiState. When there are bus items, it shows a
 * lazy list that starts with a banner item and draws each item as a gallery card or a list row,
 * depending on viewModelType. When there are none, it shows a no-data panel. Reaching the end of
 * the list sends SetRequestBody, and scroll changes send ScrollTopIsVisibleEvent. The caller
 * supplies the LazyListState, which the list and both scroll handlers share.
 */
package app.ui.searchbus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import app.search.event.ScrollTopIsVisibleEvent
import app.search.event.SetRequestBody
import com.example.domain.model.search.route.SearchViewModeType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.module.InfiniteListHandler
import app.compose.module.InfiniteListScrollHandler
import app.search.SearchNoDataCompose
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel

@Composable
fun BusUI(
    currency: String,
    viewModel: SearchBusViewModel,
    lazyListState: LazyListState,
) {

    // This one snapshot drives the layout below, but the paging callback reads uiState again so
    // that it sends the request body that is current when it fires.
    val searchBusUiState = viewModel.uiState.value

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (searchBusUiState.busItems.isNotEmpty()) {
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 10.dp),
                content = {
                    // The county banner leads the list; it takes no space while its URL is empty.
                    item { BusCountyBannerItem(searchBusUiState)(this) }
                    items(searchBusUiState.busItems) { item ->
                        if (searchBusUiState.viewModelType == SearchViewModeType.GALLERY) {
                            // The dispatcher is remembered with viewModel and item as keys, so it
                            // is kept across recompositions and rebuilt only when either key
                            // changes. Gallery cards get BusItemEventDispatcher.
                            BusGalleryUI(item, currency, viewModel, remember(viewModel, item) { BusItemEventDispatcher(viewModel, item) })
                        } else {
                            // List rows get BusItemClickDispatcher instead, remembered with the
                            // same keys.
                            BusListUI(currency, item, viewModel, remember(viewModel, item) { BusItemClickDispatcher(viewModel, item) })
                        }
                    }
                }
            )

            // Requests the next page once the end of the list is reached
            // The stored request body is sent again; checkOffset turns its offset into the next page.
            InfiniteListHandler(lazyListState) {
                viewModel.setEvent(SetRequestBody(viewModel.uiState.value.requestBody))
            }


            // The handler's value for this list state is passed unchanged inside
            // ScrollTopIsVisibleEvent.
            InfiniteListScrollHandler(lazyListState) { viewModel.setEvent(ScrollTopIsVisibleEvent(it)) }
        } else {

            // The flag is compared with true because it is nullable, so null or false with no
            // items leaves the column empty.
            if (searchBusUiState.noDataIsVisible == true) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    SearchNoDataCompose.SearchNoDataUI()

                    // Box stacks its children, so the banner is drawn over the no-data content
                    // from the top-start corner, and only when a URL is set.
                    if (searchBusUiState.countyBannerUrl.isNotEmpty()) {
                        CountyBannerUI(
                            url = searchBusUiState.countyBannerUrl
                        )
                    }
                }
            }
        }
    }
}
