/*
 * Builds the car search filter screen in Compose, plus two small helpers that its sections call.
 * SearchFilterCarUI takes the view model's state holders once through remember and keeps its own
 * text-field states for price and engine volume. It hands the shared list state and coroutine
 * scope to every section, so a section can scroll itself into view. Chip removal goes through a
 * remembered DeleteFilterTagAction, which also gets the four local fields. The loading spinner
 * sits above everything in the same Box.
 */
@file:JvmName("SearchFilterCarKt")

package app.search.filter3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.search.filter.SearchFilterAppBarUI
import app.search.ui2.SelectedFilterUI
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import compose.common.CommonCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the filter list to the section of [key] when it has just been opened (FilterExpandListener). */
fun searchFilterCarScrollToItem(scope: CoroutineScope, listState: LazyListState, model: NewSearchCarViewModel, key: String, isVisible: Boolean) {
    // Only an opening triggers the scroll, and a collapse returns without starting anything. Each
    // opening launches a new coroutine in scope, so the scroll lives and is cancelled with that
    // scope.
    if (isVisible) {
        // ScrollToItemEffect is built on each call and invoked with the launched coroutine's own
        // CoroutineScope.
        scope.launch { ScrollToItemEffect(listState, model, key)(this) }
    }
}

/** Puts [text] in a text field's state with the cursor after its last character (PriceTextFormatter). */
fun setTextAtEnd(state: MutableState<TextFieldValue>, text: String) {
    // A collapsed TextRange at text.length puts the cursor at the end. For "1500" the selection is
    // (4, 4), and for an empty text it is (0, 0).
    state.value = TextFieldValue(text, TextRange(text.length))
}

/**
 * The car list's filter sheet: app bar (title, result count, reset, close), the chips of the chosen filters and the
 * filter sections (in the order of the view model's scroll indexes); each choice goes straight to the view model, which reloads the list.
 */
@Composable
fun SearchFilterCarUI(
    model: NewSearchCarViewModel,
    onBackPressedEvent: () -> Unit,
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // remember has no key, so each holder is taken from the model on first composition only.
    // Reading .value here on every recomposition picks up the holder's current value.
    val isLoading = remember { model.isLoadingVisible }.value
    val totalCount = remember { model.totalCount }.value
    // Unlike its neighbours, this keeps the list holder itself and passes it on, so
    // SelectedFilterUI reads its contents.
    val selectedFilterList = remember { model.selectedFilterList }
    val filterCarResItem = remember { model.filterCarResItem }.value
    val filterCarInfo = remember { model.filterCarInfo }.value
    val currency = remember { model.currency }.value
    val currencyMark = remember { model.currencyMark }.value

    // Price and engine volume are typed into local fields; a removed chip re-seeds them from the model.
    val inputFromPrice = remember { mutableStateOf(TextFieldValue(model.inputFromPrice.value)) }
    // Seeded once from the model. Later changes to the model's strings reach these fields only
    // when something writes to them.
    val inputToPrice = remember { mutableStateOf(TextFieldValue(model.inputToPrice.value)) }
    val inputFromEngineVolume = remember { mutableStateOf(TextFieldValue(model.inputFromEngineVolume.value)) }
    val inputToEngineVolume = remember { mutableStateOf(TextFieldValue(model.inputToEngineVolume.value)) }

    // The sections' choices and counts are loaded each time the sheet opens.
    LaunchedEffect(Unit) { model.getFilterData() }

    // The Box lets the spinner be aligned over the Column instead of stacking below it.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.color_white)) {
        Column(modifier = Modifier.align(Alignment.TopStart)) {
            SearchFilterAppBarUI(
                price = totalCount,
                onResetEvent = { model.resetSelectedFilterInfo() },
                onBackPressedEvent = { onBackPressedEvent() }
            )
            SelectedFilterUI(
                modifier = Modifier,
                filterInfo = selectedFilterList,
                deleteFilterInfoEvent = remember(model) {
                    // Keyed on model, so the action is rebuilt only for a new model. The four
                    // field states it holds are the same remembered objects on every
                    // recomposition.
                    DeleteFilterTagAction(model, inputFromPrice, inputToPrice, inputFromEngineVolume, inputToEngineVolume)
                }
            )
            // listState is both this list's state and the one each section receives, which lets a
            // section scroll this very list.
            LazyColumn(modifier = Modifier.padding(top = 10.dp), state = listState) {
                item { ExpandableCarModelItem(listState, model.modelIsVisible, model, filterCarResItem, scope)(this) }
                // The year fields are the model's own holders, while price and engine volume use
                // the local copies above.
                item { YearRangeFilterItem(filterCarInfo, scope, listState, model, model.inputFromYear, model.inputToYear, model.yearIsVisible)(this) }
                item { PriceRangeFilterItem(filterCarInfo, currency, currencyMark, scope, listState, model, inputFromPrice, inputToPrice, model.priceIsVisible)(this) }
                item { FuelTypeFilterItem(listState, model.fuelIsVisible, model, filterCarResItem, scope)(this) }
                // These sections are invoked as calls with the item scope as receiver, while the
                // sections above and below pass it as an argument.
                item { with(FeaturedItem(listState, model.featuredIsVisible, model, filterCarResItem, scope)) { invoke() } }
                item { with(VehicleTypeItem(listState, model.vehicleIsVisible, model, filterCarResItem, scope)) { invoke() } }
                item { with(TransmissionItem(listState, model.transmissionIsVisible, model, filterCarResItem, scope)) { invoke() } }
                item { with(DriveTypeItem(listState, model.driveTypeIsVisible, model, filterCarResItem, scope)) { invoke() } }
                item { with(ConditionItem(listState, model.conditionIsVisible, model, filterCarResItem, scope)) { invoke() } }
                item { PassengerFilterItem(listState, model.passengerIsVisible, model, filterCarResItem, scope) }
                item { EngineVolumeItem(filterCarInfo, currency, currencyMark, scope, listState, model, inputFromEngineVolume, inputToEngineVolume, model.engineVolumeIsVisible)(this) }
                item { CarOptionItem(listState, model.optionIsVisible, model, filterCarResItem, scope)(this) }
                item { ExteriorColorItem(listState, model.colorIsVisible, model, filterCarResItem, scope)(this) }
                item { SteeringItem(listState, model.steeringIsVisible, model, filterCarResItem, scope)(this) }
                item { LocationItem(listState, model.locationIsVisible, model, filterCarResItem, scope)(this) }
            }
        }
        // Drawn over the list while the filter data loads.
        CommonCompose.CircularLoadingUI(modifier = Modifier.align(Alignment.Center), show = isLoading)
    }
}
