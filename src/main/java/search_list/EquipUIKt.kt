package search_list

import androidx.compose.foundation.lazy.LazyListState
import app.compose.module.InfiniteListHandler
import app.compose.module.InfiniteListScrollHandler
import app.search.SearchNoDataCompose
import app.search.filter3.EventDispatcher
import app.ui.state.RenbeNorEventHandler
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

/**
 * Renders the equipment search results, or the no-data view once the list comes back empty.
 */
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
            // The list and both infinite-scroll handlers exist only while there are items, so
            // paging and scroll events stop when results are empty.
            if (this@uiState.equipItems.isNotEmpty()) {
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = 10.dp),
                ) {
                    // FilterListHandler runs inside the LazyColumn scope and emits the item rows
                    // from this uiState.
                    FilterListHandler(uiState = this@uiState, viewModel = viewModel)
                }

                app.compose.module.InfiniteListHandler {
                    EventDispatcher.equip(eventHandler = viewModel)
                }
                app.compose.module.InfiniteListScrollHandler {
                    RenbeNorEventHandler(viewModel).invoke(it)
                }
            } else {
                // An empty list alone shows nothing; the no-data view also needs noDataIsVisible
                // set.
                if (this@uiState.noDataIsVisible)
                    SearchNoDataCompose.SearchNoDataUI()
            }
        }
    }
}
