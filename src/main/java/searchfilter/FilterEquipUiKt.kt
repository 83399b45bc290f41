/*
 * Draws the search filter as a side panel over a dimmed full-screen backdrop, with a loading
 * spinner that can cover it. The panel takes 80% of the screen width and holds a header with the
 * total count, chips for the selected filters, and a scrolling list of category, condition, year,
 * price and keyword sections. Every section renders from the same `uiState` snapshot read once
 * from the view model. Every user action goes back to the view model through `setEvent` or
 * `RenbeNorEventHandler` rather than changing local state.
 */
package searchfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import app.search.filter.SearchFilterAppBarUI
import compose.common.CommonCompose
import app.search.ui4.AuctionSearchScreenEvent
import app.search.ui4.DeleteSelectedFilterItem
import app.compose.module.CustomModifier
import app.search.ui4.RenbeNorUiState
import app.search.ui2.SelectedFilterUI
import app.theme.color_black
import app.theme.color_white

@Composable
fun FilterEquipUI(
    currency: String,
    listState: LazyListState,
    modifier: Modifier,
    viewModel: RenbeNorViewModel,
) {

    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // The panel is 80% of the screen width, so a 400dp screen gives a 320dp panel and leaves 80dp
    // of backdrop visible for tap-to-close.
    val myWidth: Dp = screenWidthDp * 0.8f
    // This single snapshot is passed to every child section, so the header, chips and sections
    // never mix values from different states within one composition.
    val uiState: RenbeNorUiState = viewModel.uiState.value

    val context = LocalContext.current

    // Keyed on `Unit`, this runs only when the composable enters composition, so opening the panel
    // starts the list at its top and later recompositions don't scroll it back.
    LaunchedEffect(Unit) {
        listState.scrollToItem(0)
    }

    // The dimmed full-screen backdrop closes the filter panel when tapped.
    Box(
        modifier = with(CustomModifier) {
            Modifier
                .fillMaxSize()
                .background(color = color_black.copy(alpha = 0.3f))
                .removeEffectClickable {
                    // Tapping the backdrop sends the same `CloseSearchFilter(true)` event as the
                    // header's back action.
                    viewModel.setEvent(AuctionSearchScreenEvent.CloseSearchFilter(true))
                }
        }
            .then(modifier)
    ) {

        // Aligned to `TopEnd`, the panel sits against the end edge of the screen at full height.
        Column(
            modifier = with(CustomModifier) {
                Modifier
                    .width(width = myWidth)
                    .background(color = color_white)
                    .fillMaxHeight()
                    .align(alignment = Alignment.TopEnd)
                    .removeEffectClickable {
                        // Consumes clicks so they don't reach the dimmed background
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The total count is passed to the app bar through its `price` parameter.
            val totalCount = uiState.totalCount

            SearchFilterAppBarUI(
                price = totalCount,
                onResetEvent = { viewModel.setEvent(AuctionSearchScreenEvent.CloseSearchFilter(false)) },
                onBackPressedEvent = { viewModel.setEvent(AuctionSearchScreenEvent.CloseSearchFilter(true)) }
            )

            // `toMutableList` makes a new list on each recomposition, so `SelectedFilterUI` never
            // holds the state's own list.
            val selectSubFilterList = uiState.selectedFilterList.toMutableList()
            // Removing a chip reports its type and tag back as a `DeleteSelectedFilterItem` event.
            SelectedFilterUI(Modifier, selectSubFilterList) { type, tag -> viewModel.setEvent(DeleteSelectedFilterItem(type, tag)) }

            LazyColumn(
                modifier = Modifier
                    .padding(
                        top = 10.dp
                    ),
                state = listState
            ) {
                // Each section object is rebuilt on every recomposition, and `Content` receives
                // this item's scope.
                item { FilterCategoryItem(uiState, viewModel).Content(this) }
                item { FilterConditionItem(uiState, viewModel).Content(this) }
                item { FilterYearItem(uiState, viewModel).Content(this) }
                item {
                    // 가격
                    PriceFilterItem(
                        uiState = uiState,
                        currency = currency,
                        viewModel = viewModel
                    )
                }
                item {
                    // The context is passed so the keyword section can resolve its toast text at
                    // the moment it is shown.
                    KeywordFilterItem(uiState = uiState, viewModel = viewModel, context = context)
                }
            }
        }

        // Declared after the `Column` in the same `Box`, the spinner draws on top of the panel,
        // centred on the full screen.
        CommonCompose.CircularLoadingUI(
            modifier = Modifier
                .align(alignment = Alignment.Center),
            show = uiState.isLoading
        )

    }
}
