/*
 * Builds the bus search filter drawer: a dimmed full-screen backdrop with a white panel pinned to
 * its top end. Tapping the backdrop sends ClearSearchFilterEvent(true), the same event as the app
 * bar's second callback. Taps inside the panel are consumed by the panel, so they never reach the
 * backdrop. The panel stacks an app bar showing the result count, the selected-filter chips, and a
 * scrolling list of filter sections. Every section is built from the same UI state snapshot and
 * view model.
 */
package search.bus.filter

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
import androidx.compose.ui.unit.dp
import app.search.event.ClearSearchFilterEvent
import app.compose.module.CustomModifier
import app.search.filter.SearchFilterAppBarUI
import app.search.ui2.SelectedFilterUI
import app.theme.color_black
import app.theme.color_white
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel

@Composable
fun FilterBusUI(
    listState: LazyListState,
    modifier: Modifier,
    viewModel: SearchBusViewModel
) {
    val configuration = LocalConfiguration.current
    // screenWidthDp is already in dp, so a 360 dp wide screen gives a 288 dp panel below.
    val screenWidth = configuration.screenWidthDp.dp
    // 필터 영역은 화면 너비의 80%
    val drawerWidth = (screenWidth.value * 0.80f).dp
    // Every section below is built from this one snapshot of the state.
    val uiState = viewModel.uiState.value
    val dummyContext = LocalContext.current
    // Keyed on Unit, so it runs only when the drawer enters composition, not on each state change.
    // The list therefore opens at its first section.
    LaunchedEffect(Unit) {
        listState.animateScrollToItem(0)
    }

    var drawerModifier = CustomModifier.removeEffectClickable(
        modifier = Modifier
            .fillMaxSize()
            .background(color_black.copy(alpha = 0.3f)),
        onClickEvent = { viewModel.setEvent(ClearSearchFilterEvent(true)) }
    )
    // The caller's modifier is chained after the backdrop's size, colour and click handler, so it
    // is applied on top of them.
    drawerModifier = drawerModifier.then(modifier)

    Box(modifier = drawerModifier, contentAlignment = Alignment.TopStart) {
        // TopEnd alignment overrides the Box's TopStart default for this child alone, which puts
        // the panel on the end side.
        var filterDrawUiModifier = Modifier
            .width(drawerWidth)
            .background(color_white)
            .fillMaxHeight()
            .align(Alignment.TopEnd)
        // The empty click handler consumes taps inside the panel, so only taps on the visible
        // backdrop clear the filter.
        var filterDrawUiModifier2 = CustomModifier.removeEffectClickable(
            modifier = filterDrawUiModifier,
            onClickEvent = {}
        )
        Column(
            modifier = filterDrawUiModifier2,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchFilterAppBarUI(
                uiState.totalCount,
                // Reset clears every filter and reloads; back only closes the panel.
                { viewModel.setEvent(ClearSearchFilterEvent(false)) },
                { viewModel.setEvent(ClearSearchFilterEvent(true)) }
            )
            // toMutableList hands the chips a copy, so changes made through it do not alter the
            // list held in the state.
            SelectedFilterUI(
                Modifier,
                uiState.selectedFilterList.toMutableList(),
                SearchBusFilterLambda(viewModel, 0)
            )
            LazyColumn(
                modifier = Modifier.padding(top = 10.dp),
                state = listState,
            ) {
                // One item per filter section, in the order the scroll indexes count them.
                item { FilterBusItemComposable(uiState, viewModel)(this) }
                item { ConditionFilterItem(uiState, viewModel)(this) }
                item { LocationFilterItem(uiState, viewModel)(this) }
                item { YearFilterItem(uiState, viewModel)(this) }
                item { EngineVolumeFilterItem(uiState, viewModel)(this) }
                item { PriceFilterItem(uiState, viewModel)(this) }
                item { PassengerFilterItem(uiState, viewModel)(this) }
                // This is the only section that receives the composition-local context, which it
                // uses to look up the toast text.
                item { FilterBusItemContent(uiState, viewModel, dummyContext)(this) }
            }
        }
    }
}
