/*
 * Draws the truck search filter as a dimmed full-screen backdrop with a white panel on the right.
 * The panel holds the app bar, the chips for selected filters and a scrolling list of filter
 * sections. Every section receives the same state snapshot read from viewModel.uiState and the
 * same view model. User actions go back as events or view-model calls. Tapping the backdrop sends
 * ClearSearchFilterEvent(true), the same event as the app bar's second callback. On first
 * composition the list scrolls back to the top.
 */
package calnoto

import app.event.ClearSearchFilterEvent
import app.compose.module.CustomModifier
import app.search.filter.SearchFilterAppBarUI
import app.search.ui2.SelectedFilterUI
import app.theme.AppColors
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
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

@Composable
fun FilterTruckUI(
    listState: LazyListState,
    modifier: Modifier,
    viewModel: CalnoToViewModel
) {
    // The panel takes 80% of the screen width, e.g. a 400dp-wide screen gives a 320dp panel.
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp * 0.8f
    val state = viewModel.uiState.value
    val ctx = LocalContext.current

    // Keyed on Unit, so the scroll runs once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        listState.animateScrollToItem(index = 0)
    }

    // The caller's modifier is chained after the backdrop's size, tint and click, so it adds to
    // them rather than replacing them.
    Box(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .fillMaxSize()
                .background(AppColors.color_black.copy(alpha = 0.3f)),
            onClickEvent = { viewModel.setEvent(ClearSearchFilterEvent(true)) },
        )
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            // No-op click keeps taps on the panel from reaching the dimmed background
            modifier = CustomModifier.removeEffectClickable(
                Modifier
                    .width(screenWidth)
                    .background(AppColors.color_white)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd),
                onClickEvent = {}
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reset clears every filter and reloads; back only closes the panel.
            SearchFilterAppBarUI(
                state.totalCount,
                { viewModel.setEvent(ClearSearchFilterEvent(false)) },
                { viewModel.setEvent(ClearSearchFilterEvent(true)) }
            )
            // toMutableList makes a new list, so whatever SelectedFilterUI does to it leaves
            // state.selectedFilterList unchanged.
            val list1 = state.selectedFilterList.toMutableList()
            SelectedFilterUI(
                Modifier,
                filterInfo = list1,
                deleteFilterInfoEvent = SearchFilterLambda(viewModel, 0)
            )
            // One item per filter section, in this order.
            LazyColumn(
                modifier = Modifier.padding(top = 10.dp),
                state = listState,
            ) {
                // Each item builds a fresh section object from the current state and invokes it
                // with the LazyItemScope receiver; the keyword section takes the Context instead.
                item { CarModelFilterItem(state, viewModel)(this) }
                item { LoadingWeightFilterItem(state, viewModel)(this) }
                item { CategoryFilterItem(state, viewModel)(this) }
                item { FeaturedFilterItem(state, viewModel)(this) }
                item { ConditionFilterItem(state, viewModel)(this) }
                item { LocationFilterItem(state, viewModel)(this) }
                item { FilterYearItem(state, viewModel)(this) }
                item { FilterEngineVolumeItem(state, viewModel)(this) }
                item { FilterPriceItem(state, viewModel)(this) }
                item { FilterKeywordSearchContent(state, viewModel, ctx) }
            }
        }
    }
}
