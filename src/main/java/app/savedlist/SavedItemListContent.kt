/*
 * Draws the saved item screen body: an empty-state message with a retry button, or a scrolling
 * list built by itemList. The list and InfiniteListHandler share one LazyListState. The handler's
 * callback reads the latest response to ask the view model for the following page.
 */
package app.savedlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.compose.module.InfiniteListHandler
import app.compose.module.SearchNoDataUI

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel

import r0.z_2

/**
 * Content of SavedItemListUI: an empty-state view, or the saved item list that loads the next page on scroll.
 */
@Composable
fun SavedItemListContent(
    isEmpty: Boolean,
    onRetryClick: () -> Unit,
    listState: LazyListState,
    cd: String,
    onMapResult: (Any?, Any?) -> Unit,
    viewModel: SavedItemListViewModel,
    actions: z_2,
    savedItemListResponseState: State<SavedItemListResponse>
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // isEmpty alone picks the branch, so the list and the paging handler are composed only
        // when it is false.
        if (isEmpty) {
            SearchNoDataUI(
                errorTitle = stringResource(R.string.saved_item_error_title),
                errorDescription = stringResource(R.string.saved_item_error_description),
                btnOnClick = onRetryClick
            )
        }
        else{
            LazyColumn(
                modifier = Modifier.padding(top = 10.dp),
                state = listState
            ) {
                itemList(
                    actions,
                    cd,
                    onMapResult,
                    viewModel
                )
            }

            InfiniteListHandler(listState = listState) {
                // The state value is read when the callback runs, not at composition, so the
                // newest page count is used. Pages goes through Integer.valueOf and is
                // incremented, so 3 requests page 4. A null api or pages requests nothing.
                savedItemListResponseState.value.api?.pages?.let { pages ->
                    viewModel.savedItemList(Integer.valueOf(pages) + 1)
                }
            }
        }
    }
}
