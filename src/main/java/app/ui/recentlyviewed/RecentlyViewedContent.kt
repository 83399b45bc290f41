/*
 * Renders the recently viewed screen: either an empty-state view whose click reloads the list, or
 * the list itself, with a centred loading spinner layered on top.
 */
package app.ui.recentlyviewed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.compose.module.SearchNoDataUI
import compose.common.CommonCompose
import com.cyrabex.buyer.R

class RecentlyViewedContent(val isLoading: Boolean, val showNoData: Boolean, val owner: RecentlyViewedFragment, val listKey: String) {
  @Composable
  operator fun invoke() {
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopCenter
    ) {
      // Empty state only once loading has finished
      if (!isLoading && showNoData) {
        SearchNoDataUI(
          painter = painterResource(id = R.drawable.no_data_illus),
          title = stringResource(id = R.string.search_empty_title_item),
          comment = "",
          onClicked = { owner.mViewModel.refreshRecentlyItemList() }
        )
      } else {
        // Reached whenever loading is in progress or showNoData is false, so the list stays drawn
        // under the spinner during reloads.
        RecentlyViewedListUI(currency = listKey, viewModel = owner.mViewModel, moveSearchCarEvent = { listingId ->
          owner.moveItemDetailActivity(listingId)
        })
      }
      // Placed last in the Box so it draws over whichever branch was shown above.
      CommonCompose.CircularLoadingUI(
        modifier = Modifier.align(Alignment.Center),
        show = isLoading
      )
    }
  }
}
