package calnoto

import app.callbacks.DepositInputChangeCallback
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
    // Panel takes 80% of the screen width, leaving a strip of dimmed background that closes the
    // filter when tapped.
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp * 0.8f
    val state = viewModel.uiState.value
    val ctx = LocalContext.current

    // Keyed on Unit, so the list scrolls to the top once when the panel enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        listState.animateScrollToItem(index = 0)
    }

    // Full-screen dimmed backdrop; tapping it toggles filter visibility. The caller's modifier is
    // applied after the clickable.
    Box(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .fillMaxSize()
                .background(AppColors.color_black.copy(alpha = 0.3f)),
            onClick = viewModel::updateFilterVisibility,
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
                onClick = {}
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchFilterAppBarUI(
                state.totalCount,
                viewModel::clearAll,
                viewModel::updateFilterVisibility
            )
            // A fresh mutable copy is handed to the chip list so it never receives the state's own
            // list instance.
            val list1 = state.selectedFilterList.toMutableList()
            SelectedFilterUI(
                Modifier,
                listData = list1,
                onClick = viewModel::clearOneItem
            )
            // Item content is built by DepositInputChangeCallback from state, view model, context
            // and the value 2.
            LazyColumn(
                modifier = Modifier.padding(top = 10.dp),
                state = listState,
                content = DepositInputChangeCallback(state, viewModel, 2, ctx),
            )
        }
    }
}
