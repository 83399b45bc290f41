package app.search.filter3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.search.filter.SearchFilterAppBarUI
import app.search.ui2.SelectedFilterUI
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import compose.common.CommonCompose
import kotlinx.coroutines.launch

@Composable
fun SearchFilterCarUI(
    model: NewSearchCarViewModel = hiltViewModel(),
    onBackPressedEvent: () -> Unit,
) {
    val context = LocalContext.current

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    //API호출중 인지 아닌지 판별
    val isLoading by remember { model.isLoadingVisible }

    // remember keeps the same model State object across recompositions. Reads through `by`
    // therefore observe the model's state directly.
    val currency by remember { model.currency }
    val currencyMark by remember { model.currencyMark }
    val resetEvent by remember { model.resetFlag }
    val totalCount by remember { model.totalCount }
    val selectedFilterList = remember { model.selectedFilterList }

    val filterCarInfo by remember { model.filterCarInfo }
    val filterCarResItem by remember { model.filterCarResItem }

    // With `var ... by`, an assignment to these locals writes into the model's own state rather
    // than a local copy.
    var modelIsVisible by remember { model.modelIsVisible }
    var yearIsVisible by remember { model.yearIsVisible }
    var inputFromYear by remember { model.inputFromYear }
    var inputToYear by remember { model.inputToYear }

    var priceIsVisible by remember { model.priceIsVisible }
    // The price inputs are local TextFieldValue copies seeded once from the model's strings, so
    // the cursor and selection survive recomposition. After this they drift from the model unless
    // re-seeded by the reset branch or cleared by the chip callback.
    var inputFromPrice by remember { mutableStateOf(TextFieldValue(model.inputFromPrice.value)) }
    var inputToPrice by remember { mutableStateOf(TextFieldValue(model.inputToPrice.value)) }

    var fuelIsVisible by remember { model.fuelIsVisible }
    var featuredIsVisible by remember { model.featuredIsVisible }
    var vehicleIsVisible by remember { model.vehicleIsVisible }
    var transmissionIsVisible by remember { model.transmissionIsVisible }
    var driveTypeIsVisible by remember { model.driveTypeIsVisible }
    var conditionIsVisible by remember { model.conditionIsVisible }

    var passengerIsVisible by remember { model.passengerIsVisible }

    var engineVolumeIsVisible by remember { model.engineVolumeIsVisible }
    // Same rule as the price inputs: the engine-volume fields are local copies, seeded once and
    // re-seeded only on reset or a chip removal.
    var inputFromEngineVolume by remember { mutableStateOf(TextFieldValue(model.inputFromEngineVolume.value)) }
    var inputToEngineVolume by remember { mutableStateOf(TextFieldValue(model.inputToEngineVolume.value)) }

    var optionIsVisible by remember { model.optionIsVisible }

    var colorIsVisible by remember { model.colorIsVisible }
    var steeringIsVisible by remember { model.steeringIsVisible }
    var locationIsVisible by remember { model.locationIsVisible }
    var hotMarkIsVisible by remember { model.hotMarkIsVisible }

    var searchKeywordIsVisible by remember { model.searchKeywordIsVisible }

    // This runs during composition on every recomposition while resetFlag is true. It copies the
    // model's current price and engine-volume strings back into the local fields, because remember
    // would otherwise keep the text typed before the reset.
    if (resetEvent) {
        inputFromPrice = TextFieldValue(model.inputFromPrice.value)
        inputToPrice = TextFieldValue(model.inputToPrice.value)
        inputFromEngineVolume = TextFieldValue(model.inputFromEngineVolume.value)
        inputToEngineVolume = TextFieldValue(model.inputToEngineVolume.value)
    }

    // Scrolls the list to the section of the given filter if it is visible
    fun searchFilterCarScrollToItem(key: String, isVisible: Boolean) {
        if (isVisible) {
            scope.launch {
                listState.animateScrollToItem(model.getScrollIndex(key))
            }
        }
    }

    // Unit as the key means the load runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.loadFilterData()
    }

    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
        ) {
            SearchFilterAppBarUI(
                totalCount = totalCount,
                onFilterAction = {
                    model.resetFilter()
                },
                onBackPressedEvent = { onBackPressedEvent() }
            )
            SelectedFilterUI(
                selectedFilterList = selectedFilterList,
                itemCallback = { filter, _ ->
                    when (filter.item) {
                        is Constants.Invisible -> {

                        }

                        is Constants.Brand -> {

                        }

                        is Constants.Model -> {

                        }

                        is Constants.Generation -> {

                        }

                        is Constants.Trim -> {

                        }

                        is Constants.Year -> {
                            // Removing a selected year chip resets the year range in the model.
                            // The year inputs are model-backed delegates, so no local field needs
                            // clearing here.
                            model.postYearInit()
                        }

                        is Constants.Mileage -> {

                        }

                        is Constants.Price -> {
                            // The local fields are cleared first, and their empty texts are then
                            // passed to the model. This leaves the on-screen field and the model
                            // holding the same blank range.
                            inputFromPrice =
                                TextFieldValue(text = "")
                            inputToPrice = TextFieldValue(text = "")
                            model.postPriceInit(inputFromPrice.text.toString(), inputToPrice.text.toString())
                        }

                        is Constants.Fuel -> {
                        }

                        is Constants.Recomendation -> {
                            model.postFeaturedInit()
                        }

                        is Constants.Type -> {
                            model.postTypeInit()
                        }

                        is Constants.Body -> {
                            model.postBodyInit()
                        }

                        is Constants.Drive -> {
                            model.postDriveInit()
                        }

                        is Constants.Condition -> {
                            model.postConditionInit()
                        }
                        is Constants.Passenger -> {
                            model.postPassengerInit()
                        }
                        is Constants.EngineVolume -> {
                            // Same order as price: clear the local engine-volume fields, then hand
                            // the model the resulting empty strings so both sides match.
                            inputFromEngineVolume =
                                TextFieldValue(text = "")
                            inputToEngineVolume = TextFieldValue(text = "")
                            model.postEngineVolumeInit(inputFromEngineVolume.text.toString(), inputToEngineVolume.text.toString())
                        }

                        is Constants.Option -> {
                            model.postOptionInit()
                        }

                        is Constants.ExText -> {
                            model.postExTextInit()
                        }

                        is Constants.InText -> {
                            model.postInTextInit()
                        }

                        is Constants.HMark -> {
                            model.postHMarkInit()
                        }

                        is Constants.Location -> {
                            model.postLocationInit()
                        }

                        is Constants.CarNum -> {

                        }
                        is Constants.CarNumber -> {

                        }

                        is Constants.SearchKeyword -> {
                            model.postSearchKeywordInit()
                        }
                        else -> {

                        }
                    }
                },
                modifier = Modifier
            )
            LazyColumn(
                modifier = Modifier.padding(top = 10.dp),
                state = listState
            ) {

                // scope, listState, context and the last flag are passed by position. They must
                // stay in the same order as build's parameters.
                build(
                    filterCarResItem = filterCarResItem,
                    selectedIndex = {
                        model.onAction(it)
                    },
                    scope,
                    listState,
                    isModelVisible = modelIsVisible,
                    filterCarInfo = filterCarInfo,
                    inputFromYear = inputFromYear,
                    inputToYear = inputToYear,
                    isYearVisible = yearIsVisible,
                    currency = currency,
                    currencyMark = currencyMark,
                    action = {
                        model.onAction(it)
                    },
                    inputFromPrice = inputFromPrice,
                    inputToPrice = inputToPrice,
                    isPriceVisible = priceIsVisible,
                    isFuelVisible = fuelIsVisible,
                    isFeaturedVisible = featuredIsVisible,
                    isTypeVisible = vehicleIsVisible,
                    isBodyVisible = transmissionIsVisible,
                    isDriveVisible = driveTypeIsVisible,
                    isConditionVisible = conditionIsVisible,
                    isPassengerVisible = passengerIsVisible,
                    inputFromEngineVolume = inputFromEngineVolume,
                    inputToEngineVolume = inputToEngineVolume,
                    isEngineVolumeVisible = engineVolumeIsVisible,
                    isOptionVisible = optionIsVisible,
                    isColorVisible = colorIsVisible,
                    isSteeringVisible = steeringIsVisible,
                    isLocationVisible = locationIsVisible,
                    isHMarkVisible = hotMarkIsVisible,
                    context,
                    searchKeywordIsVisible
                )
            }
        }
        // This is declared after the Column inside the same Box, so the spinner is drawn on top of
        // the list while isLoading is true.
        CommonCompose.CircularLoadingUI(
            modifier = Modifier.align(Alignment.Center),
            isLoading = isLoading
        )
    }
}
